package cyvatix.flights.search.filters.presentation

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import cyvatix.common.filters.base.Filter
import cyvatix.common.filters.base.FilterGroup
import cyvatix.common.filters.serialization.base.SerializableFilterWithParams
import cyvatix.common.filters.serialization.base.SerializableFilterWithoutParams
import cyvatix.flights.search.filters.domain.filters.params.DateTimeFilterParams
import cyvatix.flights.search.filters.domain.filters.params.DurationFilterParams
import cyvatix.flights.search.filters.domain.filters.params.PriceFilterParams
import cyvatix.flights.search.filters.domain.filters.params.StopOversCountFilterParams
import cyvatix.flights.search.filters.domain.filters.params.TimeFilterParams

/**
 * The rows of the filters screen. A row that works on a filter carries it and changes it directly;
 * the view-state factories build the list from the head filter, [FiltersListAdapter] shows it.
 */
sealed class FiltersListItem {

    /** "Use the filters of the last search" with these params. */
    object ApplyPrevFiltersItem : FiltersListItem()

    object FilterSectionDivider : FiltersListItem()

    data class FilterSectionHeader(val title: String) : FiltersListItem()

    data class FilterNote(val title: String, val body: String) : FiltersListItem()

    /** A row with an icon and a check box: baggage, equipment transfer, wifi, usb, multimedia, ... */
    data class CheckedFilterItem(
        @StringRes val titleRes: Int,
        @DrawableRes val iconRes: Int,
        val filter: SerializableFilterWithoutParams<*>,
    ) : FiltersListItem()

    /** One-tap filters: the fewest stop-overs, only with baggage, pay with Uzcard (each null where not offered). */
    data class PopularFiltersItem(
        val stopOversCountFilter: SerializableFilterWithParams<*, StopOversCountFilterParams>?,
        val baggageFilter: SerializableFilterWithoutParams<*>?,
        val uzcardFilter: SerializableFilterWithoutParams<*>?,
    ) : FiltersListItem()

    /** One choice of the stop-overs filter: tickets with at most [maxStopOvers] stops (0: direct only). */
    data class StopOversCountFilterItem(
        val filter: SerializableFilterWithParams<*, StopOversCountFilterParams>,
        val maxStopOvers: Int,
    ) : FiltersListItem()

    data class StopOversDelayFilterItem(val filter: SerializableFilterWithParams<*, DurationFilterParams>) : FiltersListItem()

    /** Its filter, when on, keeps out the tickets with an overnight stop-over. */
    data class OvernightFilterItem(val filter: SerializableFilterWithoutParams<*>) : FiltersListItem()

    data class PriceFilterItem(val filter: SerializableFilterWithParams<*, PriceFilterParams>) : FiltersListItem()

    data class DurationFilterItem(val filter: SerializableFilterWithParams<*, DurationFilterParams>) : FiltersListItem()

    data class SameAirportsFilterItem(val filter: SerializableFilterWithoutParams<*>) : FiltersListItem()

    /** Departure time of the leg [segment] (0 there, 1 back). */
    data class DepartureTimeFilterItem(
        val filter: SerializableFilterWithParams<*, TimeFilterParams>,
        val segment: Int,
        val title: String,
    ) : FiltersListItem()

    data class ArrivalTimeFilterItem(
        val filter: SerializableFilterWithParams<*, DateTimeFilterParams>,
        val segment: Int,
        val title: String,
    ) : FiltersListItem()

    /** Picker rows: the tag tells how many of the group's choices are kept; a tap opens the picker. */
    data class AgenciesFilterItem(val filter: FilterGroup<*, *>) : FiltersListItem()

    data class AirlinesFilterItem(val filter: FilterGroup<*, *>) : FiltersListItem()

    data class AirportsFilterItem(val filter: FilterGroup<*, *>) : FiltersListItem()

    data class AircraftsFilterItem(val filter: FilterGroup<*, *>) : FiltersListItem()

    /** An open-jaw leg's own filters, shown in the segment details. */
    data class SegmentFiltersItem(
        val segment: Int,
        val title: String,
        val filter: Filter<*>,
    ) : FiltersListItem()

    /** The sorting row: [text] names the current sorting, [enabled] marks a chosen one. */
    data class SortingPickerItem(val text: String, val enabled: Boolean) : FiltersListItem()

    data class SightseeingLayoverFilterItem(val filter: LayoverSwitch) : FiltersListItem()

    data class VisaStopoverFilterItem(val filter: SerializableFilterWithoutParams<*>) : FiltersListItem()

    data class TravelRestrictionsReliableFilterItem(val filter: SerializableFilterWithoutParams<*>) : FiltersListItem()

    /**
     * The sightseeing row's view of its switch filter: offered ([isEnabled]) while the filter is
     * AVAILABLE, on ([isActive]) while its params are true.
     */
    class LayoverSwitch(val source: SerializableFilterWithoutParams<*>) {

        val isEnabled: Boolean
            get() = source.state == Filter.State.AVAILABLE

        var isActive: Boolean
            get() = source.params == true
            set(value) = source.setParams(value)

        fun observe() = source.observe()

        override fun equals(other: Any?): Boolean = other is LayoverSwitch && other.source === source

        override fun hashCode(): Int = System.identityHashCode(source)
    }
}
