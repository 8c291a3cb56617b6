package cyvatix.flights.search.filters.presentation.v1

import com.ixdelia.utils.AppBuildInfo
import cyvatix.flights.search.filters.data.PreviousFiltersStateRepository
import cyvatix.flights.search.filters.presentation.FiltersContract
import cyvatix.flights.search.filters.presentation.FiltersListItem
import cyvatix.flights.search.filters.presentation.headItems
import cyvatix.flights.search.filters.presentation.isAvailable
import cyvatix.flights.search.filters.presentation.stopOversItems
import cyvatix.flights.search.sorttickets.data.SortingTypeRepository
import ru.cyvatix.abtests.AbTestRepository
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository
import ru.cyvatix.repositories.filters.domain.SightseeingLayoverFilter
import ru.cyvatix.repositories.filters.domain.StopOversCountFilter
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

    override fun create(filtersInfo: FiltersContract.FiltersInfo): FiltersContract.ViewState {
        val headFilter = filtersInfo.headFilter
        val resources = deviceDataProvider.resources
        val sightseeingFilter = headFilter.findFilter(SightseeingLayoverFilter::class.java)?.takeIf { it.isAvailable() }
        val items = headItems(resources, previousFiltersStateRepository, sortingTypeRepository) +
            stopOversItems(resources, headFilter.findFilter(StopOversCountFilter::class.java)) +
            listOfNotNull(
                sightseeingFilter?.let { FiltersListItem.SightseeingLayoverFilterItem(FiltersListItem.LayoverSwitch(it)) },
            )
        return FiltersContract.ViewState(items, filtersInfo.found, headFilter.isEnabled)
    }
}
