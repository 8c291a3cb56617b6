package cyvatix.flights.search.ticket.adapter.v1.di

import cyvatix.common.di.android.ComponentDependencies
import ru.cyvatix.core.identification.UserIdentificationPrefs
import ru.cyvatix.repositories.results.SearchResultsRepository
import ru.cyvatix.repositories.searching.SearchDataRepository
import ru.cyvatix.repositories.searching.params.SearchParamsRepository
import ru.cyvatix.screen.common.repository.BlockingPlacesRepository

/** What the v1 ticket adapter takes from the app: the v1 search's data, results and params. */
interface TicketAdapterV1Dependencies : ComponentDependencies {
    fun searchDataRepository(): SearchDataRepository
    fun searchResultsRepository(): SearchResultsRepository
    fun searchParamsRepository(): SearchParamsRepository
    fun userIdentificationPrefs(): UserIdentificationPrefs
    fun blockingPlacesRepository(): BlockingPlacesRepository
}
