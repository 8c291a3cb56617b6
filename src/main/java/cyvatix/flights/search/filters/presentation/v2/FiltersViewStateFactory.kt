/*
 * Builds the filters screen's view state for a search whose head filter is a
 * SimpleSearchHeadFilter. create lists every row that has something to choose, and createSegment
 * lists only one segment's departure-time row. Both read their filters from the given FiltersInfo
 * and take segment titles from the current search params. The row order is fixed: the head rows,
 * then the stop-over rows, then each optional row. takeIf drops an optional row when its filter
 * isn't available or, for a group, when it has fewer than two children.
 */
package cyvatix.flights.search.filters.presentation.v2

import com.ixdelia.utils.AppBuildInfo
import cyvatix.common.filters.base.FilterGroup
import cyvatix.flights.search.engine.repository.LastStartedSearchSignRepository
import cyvatix.flights.search.engine.usecase.result.GetSearchResultUseCase
import cyvatix.flights.search.filters.data.PreviousFiltersStateRepository
import cyvatix.flights.search.filters.domain.filters.simple.SimpleSearchHeadFilter
import cyvatix.flights.search.filters.domain.filters.ticket.DepartureTimeFilter
import cyvatix.flights.search.filters.impl.R
import cyvatix.flights.search.filters.presentation.FiltersContract
import cyvatix.flights.search.filters.presentation.FiltersListItem
import cyvatix.flights.search.filters.presentation.headItems
import cyvatix.flights.search.filters.presentation.isAvailable
import cyvatix.flights.search.filters.presentation.segmentTitle
import cyvatix.flights.search.filters.presentation.stopOversItems
import cyvatix.flights.search.sorttickets.data.SortingTypeRepository
import ru.cyvatix.abtests.AbTestRepository
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository
import ru.cyvatix.repositories.searching.params.SearchParamsRepository
import ru.cyvatix.source.DeviceDataProvider

/**
 * The filters list of a v2 search: the rows of the v2 [SimpleSearchHeadFilter]'s filters that the
 * search's tickets leave a choice in.
 */
internal class FiltersViewStateFactory(
    private val deviceDataProvider: DeviceDataProvider,
    appBuildInfo: AppBuildInfo,
    private val searchParamsRepository: SearchParamsRepository,
    lastStartedSearchSignRepository: LastStartedSearchSignRepository,
    getSearchResultUseCase: GetSearchResultUseCase,
    private val sortingTypeRepository: SortingTypeRepository,
    private val previousFiltersStateRepository: PreviousFiltersStateRepository,
    firebaseRemoteConfigRepository: AsRemoteConfigRepository,
    abTestsRepository: AbTestRepository,
) : cyvatix.flights.search.filters.presentation.FiltersViewStateFactory {

    /**
     * Concatenates three parts in order: the head items, the stop-over items for the stop-overs
     * count filter, and the optional rows. listOfNotNull drops the optional rows whose takeIf gave
     * null.
     */
    override fun create(filtersInfo: FiltersContract.FiltersInfo): FiltersContract.ViewState {
        // The unchecked cast throws ClassCastException for any other head filter type.
        val headFilter = filtersInfo.headFilter as SimpleSearchHeadFilter
        val resources = deviceDataProvider.resources
        // The price, baggage and agencies rows come from the proposal filters, and every other
        // optional row comes from the head filter itself.
        val proposalFilters = headFilter.proposalFilters
        // The second departure-time row, for segment index 1, is kept only when the search params
        // hold exactly two segments. A one-way route (one segment) or a three-segment route
        // therefore gets no return row, even when its filter is available.
        val items = headItems(resources, previousFiltersStateRepository, sortingTypeRepository) +
            stopOversItems(resources, headFilter.stopOversCountFilter) +
            listOfNotNull(
                FiltersListItem.PriceFilterItem(proposalFilters.priceFilter).takeIf { proposalFilters.priceFilter.isAvailable() },
                FiltersListItem.DurationFilterItem(headFilter.durationFilter).takeIf { headFilter.durationFilter.isAvailable() },
                FiltersListItem.StopOversDelayFilterItem(headFilter.stopOversDelayFilter)
                    .takeIf { headFilter.stopOversDelayFilter.isAvailable() },
                FiltersListItem.DepartureTimeFilterItem(headFilter.departureTimeFilter, 0, segmentTitle(searchParamsRepository, 0))
                    .takeIf { headFilter.departureTimeFilter.isAvailable() },
                FiltersListItem.DepartureTimeFilterItem(headFilter.departureBackTimeFilter, 1, segmentTitle(searchParamsRepository, 1))
                    .takeIf { searchParamsRepository.get().segments.size == 2 && headFilter.departureBackTimeFilter.isAvailable() },
                FiltersListItem.OvernightFilterItem(headFilter.overnightFilter).takeIf { headFilter.overnightFilter.isAvailable() },
                FiltersListItem.SameAirportsFilterItem(headFilter.sameAirportFilter).takeIf { headFilter.sameAirportFilter.isAvailable() },
                FiltersListItem.SightseeingLayoverFilterItem(FiltersListItem.LayoverSwitch(headFilter.sightseeingTransferFilter))
                    .takeIf { headFilter.sightseeingTransferFilter.isAvailable() },
                FiltersListItem.VisaStopoverFilterItem(headFilter.visaRequiredTransferFilter)
                    .takeIf { headFilter.visaRequiredTransferFilter.isAvailable() },
                FiltersListItem.TravelRestrictionsReliableFilterItem(headFilter.travelRestrictionsReliableFilter)
                    .takeIf { headFilter.travelRestrictionsReliableFilter.isAvailable() },
                FiltersListItem.CheckedFilterItem(R.string.filters_title_baggage, R.drawable.ic_baggage, proposalFilters.baggageFilter)
                    .takeIf { proposalFilters.baggageFilter.isAvailable() },
                FiltersListItem.AgenciesFilterItem(proposalFilters.gatesFilterGroup).takeIf { proposalFilters.gatesFilterGroup.hasChoice() },
                FiltersListItem.AirlinesFilterItem(headFilter.carriersFilterGroup).takeIf { headFilter.carriersFilterGroup.hasChoice() },
                FiltersListItem.AirportsFilterItem(headFilter.airportsFilterGroup).takeIf { headFilter.airportsFilterGroup.hasChoice() },
                FiltersListItem.AircraftsFilterItem(headFilter.vehiclesFilterGroup).takeIf { headFilter.vehiclesFilterGroup.hasChoice() },
            )
        // The head filter's isEnabled becomes the state's enabled flag, and the found value passes
        // through from the given info.
        return FiltersContract.ViewState(items, filtersInfo.found, headFilter.isEnabled)
    }

    /**
     * Looks up the DepartureTimeFilter for the given segment index on the base head filter type,
     * so, unlike create, it needs no cast.
     */
    override fun createSegment(segment: Int, filtersInfo: FiltersContract.FiltersInfo): FiltersContract.ViewState {
        val filter = filtersInfo.headFilter.findFilter(DepartureTimeFilter::class.java, segment)
        // The list holds one row or none: none when no filter is found for the segment, or when
        // the filter found isn't available.
        val items = listOfNotNull(filter?.takeIf { it.isAvailable() }
            ?.let { FiltersListItem.DepartureTimeFilterItem(it, segment, segmentTitle(searchParamsRepository, segment)) })
        // A missing filter counts as not enabled, because null == true is false.
        return FiltersContract.ViewState(items, filtersInfo.found, filter?.isEnabled == true)
    }

    /**
     * A group offers a choice only with at least two children. For example, when only one airline
     * is left among the tickets, size is 1 and the airlines row is hidden; the same holds for the
     * agencies, airports and aircraft rows.
     */
    private fun FilterGroup<*, *>.hasChoice() = childFilters.size > 1
}
