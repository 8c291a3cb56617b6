/*
 * Wraps an AppRouter and exposes no members of its own.
 */
package cyvatix.profile.home.auth.authorized

class AuthorizedRouter(
    private val appRouter: cyvatix.common.navigation.AppRouter,
)
