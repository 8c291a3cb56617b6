package cyvatix.common.devsettings.host

/**
 * The API whose host the selector changes.
 */
enum class ServiceType {
    EXPLORE,
    TRAP
}
