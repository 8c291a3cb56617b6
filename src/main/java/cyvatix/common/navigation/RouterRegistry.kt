package cyvatix.common.navigation

/**
 * The app-wide registry of routers that the airport picker's router is given. No code here
 * reads from it yet.
 */
class RouterRegistry
