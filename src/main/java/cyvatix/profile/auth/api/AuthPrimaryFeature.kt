package cyvatix.profile.auth.api

/**
 * The feature the user wants when asked to log in; the auth screen leads with it.
 */
enum class AuthPrimaryFeature {
    SUPPORT,
    SUBSCRIPTION,
    AUTOFILL,
    DEFAULT,
}
