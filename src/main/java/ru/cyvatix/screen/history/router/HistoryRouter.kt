package ru.cyvatix.screen.history.router

import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider
import cyvatix.common.navigation.AppRouter

/**
 * The history page's navigation. The page leads nowhere beyond the search form, which its view's
 * callback reaches, so the router is the bare type its component builds.
 */
@Suppress("unused")
class HistoryRouter(
    private val activityProvider: BaseActivityProvider,
    private val appRouter: AppRouter,
)
