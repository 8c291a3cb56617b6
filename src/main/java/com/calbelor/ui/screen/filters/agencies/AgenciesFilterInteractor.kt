/*
 * Feeds MultiChoiceFilterInteractor the agencies filter and the id-name pairs it chooses from,
 * read from whichever search is current.
 */
package com.calbelor.ui.screen.filters.agencies

import com.calbelor.core.filters.Filters
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.model.Gate
import com.calbelor.sdk.model.Search
import com.calbelor.ui.screen.filters.FiltersInteractor
import com.calbelor.ui.screen.filters.widget.multichoice.MultiChoiceFilterInteractor
import com.ixdelia.utils.resources.StringProvider

/** The agencies row and picker: the gates (booking sites) that made offers in the search, by their names. */
class AgenciesFilterInteractor(
    filters: Filters,
    private val searchRepository: SearchRepository,
    filtersInteractor: FiltersInteractor,
    @Suppress("UNUSED_PARAMETER") stringProvider: StringProvider,
) : MultiChoiceFilterInteractor<Int>(filters.agenciesFilter, searchRepository, filtersInteractor) {

    private val filter = filters.agenciesFilter

    /**
     * Keeps the search's gate order. For example, gates 3 "A" and 7 "B", with only 7 available,
     * give [7 to "B"].
     */
    override fun choices() = gates().filter { it.id in filter.availableGateIds }.map { it.id to it.name }

    /**
     * Only a search with results or one in progress has gates; any other state gives an empty
     * list, so there are no choices.
     */
    private fun gates(): List<Gate> = when (val search = searchRepository.searchStream.value) {
        is Search.Results -> search.gates
        is Search.Progress -> search.gates
        else -> emptyList()
    }
}
