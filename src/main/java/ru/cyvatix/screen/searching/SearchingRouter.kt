package ru.cyvatix.screen.searching

import cyvatix.common.navigation.AppRouter
import cyvatix.profile.auth.api.AuthRouter
import ru.cyvatix.repositories.searching.params.SearchParamsRepository
import ru.cyvatix.constants.SearchSource
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider
import ru.cyvatix.screen.pricechart.PriceChartFragment
import ru.cyvatix.screen.pricechart.model.PriceChartParams
import ru.cyvatix.screen.results.ResultsFragment

/**
 * Where the searching screen leads: the results, back to the search form, the sign-in that price
 * alerts need, the route's price chart.
 */
class SearchingRouter(
    @Suppress("unused") private val activityProvider: BaseActivityProvider,
    private val appRouter: AppRouter,
    private val authRouter: AuthRouter,
    @Suppress("unused") private val searchParamsRepository: SearchParamsRepository
) {

    fun openResults() {
        appRouter.openScreen(ResultsFragment.create())
    }

    /** The form is the screen under this one in the search tab. */
    fun openSearchForm() {
        appRouter.back()
    }

    fun openPriceChart() {
        appRouter.openScreen(PriceChartFragment.create(PriceChartParams(SearchSource.SearchForm.searchParamsSource)))
    }

    fun openAuth() {
        authRouter.openAuthScreen(REFERRING_SCREEN)
    }

    private companion object {
        const val REFERRING_SCREEN = "searching"
    }
}
