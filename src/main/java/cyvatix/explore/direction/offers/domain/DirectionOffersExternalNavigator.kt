package cyvatix.explore.direction.offers.domain

import ru.cyvatix.core.search.params.SearchParams

/** What the direction offers screen opens outside itself: a search for an offer. */
interface DirectionOffersExternalNavigator {
    fun openSearch(searchParams: SearchParams)
}
