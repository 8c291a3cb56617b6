package cyvatix.profile.auth.api

/**
 * How a sign-in through a social network ended when it did not fail.
 */
enum class LoginResult {
    /** The user is signed in. */
    SUCCESS,

    /** The user left the social network's sign-in screens without signing in. */
    CANCELLED
}
