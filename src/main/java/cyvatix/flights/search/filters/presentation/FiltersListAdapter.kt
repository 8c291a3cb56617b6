/*
 * Shows the filters screen as a list of FiltersListItem rows, each drawn by one of the registered
 * delegates. The delegates that take a callback send user actions back through the single Callback
 * passed in, so the host implements Callback once to handle all of them. Each new list is diffed
 * against the current one, so only changed rows are rebound.
 */
package cyvatix.flights.search.filters.presentation

import androidx.recyclerview.widget.DiffUtil
import cyvatix.flights.search.filters.presentation.agencies.AgenciesFilterDelegate
import cyvatix.flights.search.filters.presentation.aircrafts.AircraftsFilterDelegate
import cyvatix.flights.search.filters.presentation.airlines.AirlinesFilterDelegate
import cyvatix.flights.search.filters.presentation.airports.AirportsFilterDelegate
import cyvatix.flights.search.filters.presentation.arrivaltime.ArrivalTimeFilterDelegate
import cyvatix.flights.search.filters.presentation.common.CheckedFilterDelegate
import cyvatix.flights.search.filters.presentation.common.FiltersNoteDelegate
import cyvatix.flights.search.filters.presentation.common.FiltersSectionDividerDelegate
import cyvatix.flights.search.filters.presentation.common.FiltersSectionHeaderDelegate
import cyvatix.flights.search.filters.presentation.departuretime.DepartureTimeFilterDelegate
import cyvatix.flights.search.filters.presentation.departuretime.DepartureTimeFilterView
import cyvatix.flights.search.filters.presentation.duration.DurationFilterDelegate
import cyvatix.flights.search.filters.presentation.overnight.OvernightFilterDelegate
import cyvatix.flights.search.filters.presentation.popular.PopularFiltersDelegate
import cyvatix.flights.search.filters.presentation.prevfilters.ApplyPrevFiltersDelegate
import cyvatix.flights.search.filters.presentation.price.PriceFilterDelegate
import cyvatix.flights.search.filters.presentation.sameairports.SameAirportsFiltersDelegate
import cyvatix.flights.search.filters.presentation.segment.SegmentFiltersDelegate
import cyvatix.flights.search.filters.presentation.sightseeing.SightseeingLayoverFilterDelegate
import cyvatix.flights.search.filters.presentation.sorting.SortingPickerItemDelegate
import cyvatix.flights.search.filters.presentation.stopoverdelay.StopOversDelayFilterDelegate
import cyvatix.flights.search.filters.presentation.stopoversize.StopOversCountFilterDelegate
import cyvatix.flights.search.filters.presentation.travelrestrictions.TravelRestrictionsReliableFilterDelegate
import cyvatix.flights.search.filters.presentation.visastopover.VisaStopoverFilterDelegate
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter

/**
 * Has no row-binding logic of its own; each row type is bound by its delegate.
 */
internal class FiltersListAdapter(callback: Callback) : ListDelegationAdapter<List<FiltersListItem>>() {
    init {
        // The manager asks delegates in the order they are added and uses the first one that
        // claims an item, so an earlier delegate wins when two accept the same item.
        delegatesManager
            .addDelegate(ApplyPrevFiltersDelegate(callback))
            .addDelegate(FiltersSectionDividerDelegate())
            .addDelegate(FiltersSectionHeaderDelegate())
            .addDelegate(FiltersNoteDelegate())
            .addDelegate(CheckedFilterDelegate())
            .addDelegate(PopularFiltersDelegate())
            .addDelegate(StopOversCountFilterDelegate())
            .addDelegate(StopOversDelayFilterDelegate())
            .addDelegate(OvernightFilterDelegate())
            .addDelegate(PriceFilterDelegate())
            .addDelegate(DurationFilterDelegate())
            .addDelegate(SameAirportsFiltersDelegate())
            .addDelegate(DepartureTimeFilterDelegate(callback))
            .addDelegate(ArrivalTimeFilterDelegate())
            .addDelegate(AgenciesFilterDelegate(callback))
            .addDelegate(AirlinesFilterDelegate(callback))
            .addDelegate(AirportsFilterDelegate(callback))
            .addDelegate(SegmentFiltersDelegate(callback))
            .addDelegate(SortingPickerItemDelegate(callback))
            .addDelegate(AircraftsFilterDelegate(callback))
            .addDelegate(SightseeingLayoverFilterDelegate(callback))
            .addDelegate(VisaStopoverFilterDelegate())
            .addDelegate(TravelRestrictionsReliableFilterDelegate(callback))

        // Starting from an empty list gives the first real setItems an old list to diff against.
        items = emptyList()
    }

    override fun setItems(items: List<FiltersListItem>) {
        // The diff must be computed before the items are replaced, since it needs the old list.
        // Passing false turns off move detection, so a moved row shows up as a removal plus an
        // insertion.
        val diffResult = DiffUtil.calculateDiff(FiltersDiffCallback(this.items, items), false)
        // The new list is stored before updates are dispatched, so rows rebound by the
        // notifications read the new items.
        super.setItems(items)
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Merges the callback and listener interfaces of the delegates above into one type, so the
     * single object passed to the constructor serves every delegate that takes a callback.
     */
    interface Callback :
        ApplyPrevFiltersDelegate.Callback,
        AgenciesFilterDelegate.Callback,
        AirlinesFilterDelegate.Callback,
        AirportsFilterDelegate.Callback,
        SegmentFiltersDelegate.Callback,
        SortingPickerItemDelegate.Callback,
        DepartureTimeFilterView.Listener,
        AircraftsFilterDelegate.Callback,
        SightseeingLayoverFilterDelegate.Callback,
        TravelRestrictionsReliableFilterDelegate.Callback
}
