/*
 * Builds the property types row's model from the property types filter and the excluded properties
 * filter, and writes the row's taps back into those filters. Each view id stands for a fixed group
 * of the API's kinds, so a tap adds or removes the whole group at once. The search repository is
 * read only to tell a running search from any other state.
 */
package com.calbelor.ui.screen.filters.properties

import com.calbelor.api.model.PropertyType.Extended
import com.calbelor.core.R
import com.calbelor.core.filters.Filters
import com.calbelor.core.filters.filter.ExcludedPropertiesFilter
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.model.Search
import com.calbelor.ui.screen.filters.widget.toggle.ToggleItemModel.ToggleState
import com.ixdelia.utils.resources.StringProvider
import cyvatix.common.filters.base.Filter
import io.reactivex.Observable

/**
 * The property types row: hotels, apartments, hostels and villas (each a group of the API's kinds;
 * a group that no hotel of the search is of cannot be chosen), and whether to leave out the
 * dormitories and the places sold out.
 */
class PropertyTypesFilterInteractor(
    filters: Filters,
    private val stringProvider: StringProvider,
    private val searchRepository: SearchRepository,
) : PropertyTypesFilterContract.Interactor {

    /**
     * Both filters are taken from the Filters passed in at construction and kept for the
     * interactor's whole life.
     */
    private val typesFilter = filters.propertyTypesFilter
    private val excludedFilter = filters.excludedPropertiesFilter

    private class Group(val id: String, val name: Int, val icon: Int, val types: Set<Extended>)

    /**
     * An emission from either filter only triggers a rebuild: the mapping ignores the emitted
     * value and reads both filters' current params and states.
     */
    override fun viewModel(): Observable<PropertyTypesFilterViewModel> =
        Observable.merge(typesFilter.observe(), excludedFilter.observe()).map {
            /**
             * Null params mean no kind is chosen, so every group shows unchecked.
             */
            val chosen = typesFilter.params.orEmpty()
            val excluded = excludedFilter.params ?: NOTHING_EXCLUDED
            PropertyTypesFilterViewModel(
                propertyTypes = GROUPS.map { group ->
                    val state = stateOf(typesFilter.state)
                    // A group is checked when any one of its kinds is chosen. A group that would
                    // be enabled turns disabled when none of its kinds is in the filter's
                    // available types; for example, a search with no HOSTEL among its available
                    // types greys out hostels.
                    PropertyTypesFilterViewModel.PropertyTypeItem(
                        group.id, stringProvider.getString(group.name), group.icon, group.types.any { it in chosen },
                        if (state == ToggleState.ENABLED && group.types.none { it in typesFilter.availableTypes }) ToggleState.DISABLED else state,
                    )
                },
                excludeDormitories = excluded.excludeDormitories,
                excludeSoldOutProperties = excluded.excludeSoldOut,
                excludePropertiesState = stateOf(excludedFilter.state),
            )
        }

    /**
     * AVAILABLE gives ENABLED. NOT_INITIALIZED gives LOADING only while the search stream's
     * current value is a Search.Progress. Every other case gives DISABLED.
     */
    private fun stateOf(state: Filter.State) = when {
        state == Filter.State.AVAILABLE -> ToggleState.ENABLED
        // The search stream's value is read only when the model is built and is not observed, so a
        // change of search state on its own does not rebuild the model.
        state == Filter.State.NOT_INITIALIZED && searchRepository.searchStream.value is Search.Progress -> ToggleState.LOADING
        else -> ToggleState.DISABLED
    }

    override fun togglePropertyType(id: String) {
        val group = GROUPS.first { it.id == id }.types
        val chosen = typesFilter.params.orEmpty()
        // One chosen kind is enough to clear the whole group. With {APARTMENT} chosen, tapping
        // apartments removes APARTMENT and ROOM and leaves {}, while tapping hotels adds all eight
        // of its kinds. An id that matches no group makes first throw NoSuchElementException.
        typesFilter.updateParams(if (group.any { it in chosen }) chosen - group else chosen + group)
    }

    override fun excludeDormitories(exclude: Boolean) {
        // copy keeps the other flag unchanged; null params start from nothing excluded.
        excludedFilter.updateParams((excludedFilter.params ?: NOTHING_EXCLUDED).copy(excludeDormitories = exclude))
    }

    override fun excludeSoldOutProperties(exclude: Boolean) {
        excludedFilter.updateParams((excludedFilter.params ?: NOTHING_EXCLUDED).copy(excludeSoldOut = exclude))
    }

    private companion object {
        val NOTHING_EXCLUDED = ExcludedPropertiesFilter.Params(excludeDormitories = false, excludeSoldOut = false)
        /**
         * The list's order is the order of the row's items, and togglePropertyType can only
         * resolve ids that appear here.
         */
        val GROUPS = listOf(
            Group("hotels", R.string.hl_filter_hotels, R.drawable.hl_ic_property_type_hotel,
                setOf(Extended.HOTEL, Extended.APARTHOTEL, Extended.MOTEL, Extended.RESORT, Extended.BB, Extended.GUEST, Extended.LODGE, Extended.OTHER)),
            Group("apartments", R.string.hl_filter_apartments, R.drawable.hl_ic_property_type_apartment, setOf(Extended.APARTMENT, Extended.ROOM)),
            Group("hostels", R.string.hl_filter_hostels, R.drawable.hl_ic_property_type_hostel, setOf(Extended.HOSTEL)),
            Group("villas", R.string.hl_filter_villas, R.drawable.hl_ic_property_type_villa, setOf(Extended.VILLA, Extended.VACATION, Extended.FARM)),
        )
    }
}
