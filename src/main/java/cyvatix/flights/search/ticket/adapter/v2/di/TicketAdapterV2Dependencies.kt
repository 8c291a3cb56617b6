/*
 * Lists what the v2 adapter's component asks the app for when it builds its data provider and
 * search-info source. searchParamsRepository and userIdentificationPrefs match TicketDependencies'
 * methods by signature, so one class can implement both interfaces.
 */
package cyvatix.flights.search.ticket.adapter.v2.di

import cyvatix.common.di.android.ComponentDependencies
import cyvatix.flights.search.engine.repository.LastStartedSearchSignRepository
import cyvatix.flights.search.engine.repository.SearchRepository
import cyvatix.flights.search.engine.repository.SearchResultRepository
import ru.cyvatix.core.identification.UserIdentificationPrefs
import ru.cyvatix.repositories.searching.params.SearchParamsRepository

/** What the v2 ticket adapter takes from the app: the v2 engine's searches and results. */
interface TicketAdapterV2Dependencies : ComponentDependencies {
    fun searchRepository(): SearchRepository
    fun searchResultRepository(): SearchResultRepository
    fun lastStartedSearchSignRepository(): LastStartedSearchSignRepository
    fun searchParamsRepository(): SearchParamsRepository
    fun userIdentificationPrefs(): UserIdentificationPrefs
}
