package cyvatix.profile.home

/** A section of the profile home, in the order the home shows them. */
enum class ProfileHomeItem {
    AUTHORIZED,
    UNAUTHORIZED,
    DOCUMENTS,
    SETTINGS,
    CONTACT_US,
    OTHER,
    INFORMATION,
    DEV_SETTINGS,
}
