/*
 * Feeds the shared multi-choice row and picker logic with the districts filter's available
 * districts as id and name pairs.
 */
package com.calbelor.ui.screen.filters.districts

import com.calbelor.core.filters.Filters
import com.calbelor.sdk.SearchRepository
import com.calbelor.ui.screen.filters.FiltersInteractor
import com.calbelor.ui.screen.filters.widget.multichoice.MultiChoiceFilterInteractor
import com.ixdelia.utils.resources.StringProvider

/** The districts row and picker: the districts the search's hotels stand in. */
class DistrictsFilterInteractor(
    filters: Filters,
    searchRepository: SearchRepository,
    filtersInteractor: FiltersInteractor,
    @Suppress("UNUSED_PARAMETER") stringProvider: StringProvider,
) : MultiChoiceFilterInteractor<Int>(filters.districtsFilter, searchRepository, filtersInteractor) {

    private val filter = filters.districtsFilter

    /**
     * One pair per available district, in the filter's order; no available districts gives no
     * choices.
     */
    override fun choices() = filter.availableDistricts.map { it.id to it.name }
}
