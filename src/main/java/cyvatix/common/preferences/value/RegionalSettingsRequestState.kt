package cyvatix.common.preferences.value

/**
 * Whether the user was asked for the regional settings, and how it ended.
 */
enum class RegionalSettingsRequestState {
    NOT_REQUESTED,
    REQUESTED,
    SKIPPED
}
