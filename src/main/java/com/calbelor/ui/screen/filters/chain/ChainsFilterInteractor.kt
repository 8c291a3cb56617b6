/*
 * Feeds both the chains row and the chains picker. The shared multi-choice logic works on the
 * chains filter, and choices pairs each available chain's Int id with its name.
 */
package com.calbelor.ui.screen.filters.chain

import com.calbelor.core.filters.Filters
import com.calbelor.sdk.SearchRepository
import com.calbelor.ui.screen.filters.FiltersInteractor
import com.calbelor.ui.screen.filters.widget.multichoice.MultiChoiceFilterInteractor
import com.ixdelia.utils.resources.StringProvider

/** The chains row and picker: the chains the search's hotels belong to. */
class ChainsFilterInteractor(
    filters: Filters,
    searchRepository: SearchRepository,
    filtersInteractor: FiltersInteractor,
    @Suppress("UNUSED_PARAMETER") stringProvider: StringProvider,
) : MultiChoiceFilterInteractor<Int>(filters.chainsFilter, searchRepository, filtersInteractor) {

    private val filter = filters.chainsFilter

    /**
     * Read on each call, so it follows the filter's current chains; an empty list gives no
     * choices.
     */
    override fun choices() = filter.availableChains.map { it.id to it.name }
}
