/*
 * Builds the v1 filters view states from a head filter and a ticket count. create makes the main
 * list: the head rows, then the stop-over rows, then the simple search's rows or the sightseeing
 * layover switch, then the open-jaw legs' section. createSegment makes one leg's list from the
 * filters found for that leg index. A filter gets a row only when isAvailable reports it, and a
 * filter group only when it has more than one child. The reset flag comes from the head filter's
 * or the leg's isEnabled.
 */
package cyvatix.flights.search.filters.presentation.v1

import com.ixdelia.utils.AppBuildInfo
import cyvatix.common.filters.base.FilterGroup
import cyvatix.flights.search.filters.data.PreviousFiltersStateRepository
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
import cyvatix.flights.search.filters.domain.filters.base.HeadFilter
import ru.cyvatix.repositories.filters.domain.ArrivalTimeFilter
import ru.cyvatix.repositories.filters.domain.DepartureTimeFilter
import ru.cyvatix.repositories.filters.domain.DurationFilter
import ru.cyvatix.repositories.filters.domain.SightseeingLayoverFilter
import ru.cyvatix.repositories.filters.domain.StopOversCountFilter
import ru.cyvatix.repositories.filters.domain.StopOversDelayFilter
import ru.cyvatix.repositories.filters.domain.VisaStopoverFilter
import ru.cyvatix.repositories.filters.domain.openjaw.OpenJawHeadFilter
import ru.cyvatix.repositories.filters.domain.simple.SimpleSearchHeadFilter
import ru.cyvatix.repositories.searching.params.SearchParamsRepository
import ru.cyvatix.screen.common.repository.BlockingPlacesRepository
import ru.cyvatix.source.DeviceDataProvider

/**
 * The filters list of a v1 search: the rows of the v1 head filter's filters that the search's
 * proposals leave a choice in.
 */
internal class FiltersViewStateFactory(
    private val deviceDataProvider: DeviceDataProvider,
    appBuildInfo: AppBuildInfo,
    blockingPlacesRepository: BlockingPlacesRepository,
    private val searchParamsRepository: SearchParamsRepository,
    private val sortingTypeRepository: SortingTypeRepository,
    private val previousFiltersStateRepository: PreviousFiltersStateRepository,
    buildInfo: AppBuildInfo,
    firebaseRemoteConfigRepository: AsRemoteConfigRepository,
    abTestsRepository: AbTestRepository,
) : cyvatix.flights.search.filters.presentation.FiltersViewStateFactory {

    /**
     * The else branch runs to the end of the expression and so takes in the trailing +
     * segmentsItems(headFilter). The legs' rows are therefore added only when the head filter is
     * not a SimpleSearchHeadFilter.
     */
    override fun create(filtersInfo: FiltersContract.FiltersInfo): FiltersContract.ViewState {
        val headFilter = filtersInfo.headFilter
        val resources = deviceDataProvider.resources
        val items = headItems(resources, previousFiltersStateRepository, sortingTypeRepository) +
            stopOversItems(resources, headFilter.findFilter(StopOversCountFilter::class.java)) +
            if (headFilter is SimpleSearchHeadFilter) simpleItems(headFilter) else listOfNotNull(
                headFilter.findFilter(SightseeingLayoverFilter::class.java)?.takeIf { it.isAvailable() }
                    ?.let { FiltersListItem.SightseeingLayoverFilterItem(FiltersListItem.LayoverSwitch(it)) },
            ) + segmentsItems(headFilter)
        // Reset is enabled when the whole head filter is enabled.
        return FiltersContract.ViewState(items, filtersInfo.found, headFilter.isEnabled)
    }

    /** An open-jaw search's legs, a row each that opens the leg's filters. */
    private fun segmentsItems(headFilter: HeadFilter<*>): List<FiltersListItem> {
        // Returns an empty list when the head filter is not open-jaw or has no leg entries, so no
        // section header is shown without legs.
        val segmentFilters = (headFilter as? OpenJawHeadFilter)?.segmentFilters?.takeIf { it.isNotEmpty() } ?: return emptyList()
        // The header comes first, then one row per entry, each destructured into a leg index and
        // its filter and titled by that index.
        return listOf(FiltersListItem.FilterSectionHeader(deviceDataProvider.resources.getString(R.string.filters_title_section_segment_filters))) +
            segmentFilters.map { (i, filter) -> FiltersListItem.SegmentFiltersItem(i, segmentTitle(searchParamsRepository, i), filter) }
    }

    override fun createSegment(segment: Int, filtersInfo: FiltersContract.FiltersInfo): FiltersContract.ViewState {
        val headFilter = filtersInfo.headFilter
        val title = segmentTitle(searchParamsRepository, segment)
        // Rows come in a fixed order: the leg's stop-over count rows, then departure time, arrival
        // time, duration and stop-over delay, each only when available.
        val items = stopOversItems(deviceDataProvider.resources, headFilter.findFilter(StopOversCountFilter::class.java, segment)) +
            listOfNotNull(
                headFilter.findFilter(DepartureTimeFilter::class.java, segment)?.takeIf { it.isAvailable() }
                    ?.let { FiltersListItem.DepartureTimeFilterItem(it, segment, title) },
                headFilter.findFilter(ArrivalTimeFilter::class.java, segment)?.takeIf { it.isAvailable() }
                    ?.let { FiltersListItem.ArrivalTimeFilterItem(it, segment, title) },
                headFilter.findFilter(DurationFilter::class.java, segment)?.takeIf { it.isAvailable() }
                    ?.let { FiltersListItem.DurationFilterItem(it) },
                headFilter.findFilter(StopOversDelayFilter::class.java, segment)?.takeIf { it.isAvailable() }
                    ?.let { FiltersListItem.StopOversDelayFilterItem(it) },
            )
        // True only when the head filter is open-jaw, has an entry for this leg and that entry is
        // enabled. The == true check turns a null from any missing step into false.
        val isEnabled = (headFilter as? OpenJawHeadFilter)?.segmentFilters?.get(segment)?.isEnabled == true
        return FiltersContract.ViewState(items, filtersInfo.found, isEnabled)
    }

    private fun simpleItems(headFilter: SimpleSearchHeadFilter): List<FiltersListItem> {
        // Exactly two segments counts as a round trip. A one-way search (1 segment) or a search
        // with 3 segments hides the return-leg time rows.
        val roundTrip = searchParamsRepository.get().segments.size == 2
        return with(headFilter) {
            // takeIf yields null when its check fails, and listOfNotNull drops those nulls. Each
            // row object is still built before its check runs.
            listOfNotNull(
                FiltersListItem.PriceFilterItem(priceFilter).takeIf { priceFilter.isAvailable() },
                FiltersListItem.DurationFilterItem(durationFilter).takeIf { durationFilter.isAvailable() },
                FiltersListItem.StopOversDelayFilterItem(stopOversDelayFilter).takeIf { stopOversDelayFilter.isAvailable() },
                FiltersListItem.DepartureTimeFilterItem(departureTimeFilter, 0, segmentTitle(searchParamsRepository, 0))
                    .takeIf { departureTimeFilter.isAvailable() },
                FiltersListItem.ArrivalTimeFilterItem(arrivalTimeFilter, 0, segmentTitle(searchParamsRepository, 0))
                    .takeIf { arrivalTimeFilter.isAvailable() },
                FiltersListItem.DepartureTimeFilterItem(departureBackTimeFilter, 1, segmentTitle(searchParamsRepository, 1))
                    .takeIf { roundTrip && departureBackTimeFilter.isAvailable() },
                FiltersListItem.ArrivalTimeFilterItem(arrivalBackTimeFilter, 1, segmentTitle(searchParamsRepository, 1))
                    .takeIf { roundTrip && arrivalBackTimeFilter.isAvailable() },
                FiltersListItem.OvernightFilterItem(overnightFilter).takeIf { overnightFilter.isAvailable() },
                FiltersListItem.SameAirportsFilterItem(sameAirportFilter).takeIf { sameAirportFilter.isAvailable() },
                FiltersListItem.SightseeingLayoverFilterItem(FiltersListItem.LayoverSwitch(sightseeingLayoverFilter))
                    .takeIf { sightseeingLayoverFilter.isAvailable() },
                FiltersListItem.VisaStopoverFilterItem(visaStopoverFilter).takeIf {
                    // The visa row also needs the head filter to find a VisaStopoverFilter, not
                    // only the property to be available.
                    visaStopoverFilter.isAvailable() && findFilter(VisaStopoverFilter::class.java) != null
                },
                FiltersListItem.TravelRestrictionsReliableFilterItem(travelRestrictionsReliableFilter)
                    .takeIf { travelRestrictionsReliableFilter.isAvailable() },
                FiltersListItem.CheckedFilterItem(R.string.filters_title_baggage, R.drawable.ic_baggage, baggageFilter)
                    .takeIf { baggageFilter.isAvailable() },
                FiltersListItem.AgenciesFilterItem(agenciesFilterGroup).takeIf { agenciesFilterGroup.hasChoice() },
                FiltersListItem.AirlinesFilterItem(airlinesFilterGroup).takeIf { airlinesFilterGroup.hasChoice() },
                FiltersListItem.AirportsFilterItem(airportsFilterGroup).takeIf { airportsFilterGroup.hasChoice() },
                FiltersListItem.AircraftsFilterItem(aircraftsFilterGroup).takeIf { aircraftsFilterGroup.hasChoice() },
            )
        }
    }

    /**
     * A group with a single child offers nothing to pick. For example, a search whose tickets all
     * have one airline shows no airlines row.
     */
    private fun FilterGroup<*, *>.hasChoice() = childFilters.size > 1
}
