package cyvatix.common.preferences.value

/**
 * The assisted booking type that developer settings force; NOT_OVERRIDDEN leaves the server's.
 */
enum class AssistedTypeDevValue {
    NOT_OVERRIDDEN,
    NATIVE,
    WEB
}
