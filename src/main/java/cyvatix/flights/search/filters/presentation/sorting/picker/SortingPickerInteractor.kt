/*
 * Builds the list of sort options for the picker and stores the one the user picks. getItemsList
 * marks as selected whichever option equals sortingTypeRepository.candidate. It decides which
 * options to offer from the build's app type and the current search parameters. setSortingType
 * passes the choice straight to the repository. The list is rebuilt from scratch on each call, so
 * it follows the repositories' current values.
 */
package cyvatix.flights.search.filters.presentation.sorting.picker

import cyvatix.flights.search.filters.impl.R
import cyvatix.flights.search.sorttickets.SortType
import cyvatix.flights.search.sorttickets.data.SortingTypeRepository
import com.ixdelia.utils.AppBuildInfo
import com.ixdelia.utils.BuildInfo
import ru.cyvatix.repositories.searching.params.SearchParamsRepository

class SortingPickerInteractor @Suppress("EXPOSED_PARAMETER_TYPE") constructor(
    private val sortingTypeRepository: SortingTypeRepository,
    private val searchParamsRepository: SearchParamsRepository,
    private val appBuildInfo: AppBuildInfo
) : SortingPickerContract.Interactor {

    override fun getItemsList(): List<SortingPickerItem> {
        // Read once, so every item compares against the same value; if it matches none of the
        // offered types, no item is selected.
        val sortType = sortingTypeRepository.candidate
        val itemsList: MutableList<SortingPickerItem> = mutableListOf()
        // ByBadge is offered first, but only when the app type is not SDK.
        if (appBuildInfo.appType != BuildInfo.AppType.SDK) {
            itemsList += SortingPickerItem(
                sortingType = SortType.ByBadge,
                titleResId = R.string.sorting_best_by_price,
                isSelected = sortType == SortType.ByBadge
            )
        }
        // Price, duration and rating are added on every call, in this order.
        itemsList += SortingPickerItem(
            sortingType = SortType.ByPrice,
            titleResId = R.string.sorting_by_price,
            isSelected = sortType == SortType.ByPrice
        )
        itemsList += SortingPickerItem(
            sortingType = SortType.ByDuration,
            titleResId = R.string.sorting_by_duration,
            isSelected = sortType == SortType.ByDuration
        )
        itemsList += SortingPickerItem(
            sortingType = SortType.ByRating,
            titleResId = R.string.sorting_by_rating,
            isSelected = sortType == SortType.ByRating
        )

        val searchParams = searchParamsRepository.get()

        // Return-leg options need exactly two segments and a type of 0; a non-SDK build with such
        // a search ends with eight items: badge, price, duration, rating, the two return-leg
        // options, then departure and arrival.
        if (searchParams.segments.count() == 2
            && searchParams.type == 0
        ) {
            itemsList += SortingPickerItem(
                sortingType = SortType.ByDepartureOnReturn,
                titleResId = R.string.sorting_by_departure_on_return,
                isSelected = sortType == SortType.ByDepartureOnReturn
            )
            itemsList += SortingPickerItem(
                sortingType = SortType.ByArrivalOnReturn,
                titleResId = R.string.sorting_by_arrival_on_return,
                isSelected = sortType == SortType.ByArrivalOnReturn
            )
        }
        // Departure and arrival are left out only when the type is 1; a type-1 search in an SDK
        // build gets just price, duration and rating.
        if (searchParamsRepository.get().type != 1) {
            itemsList += SortingPickerItem(
                sortingType = SortType.ByDeparture,
                titleResId = R.string.sorting_by_departure,
                isSelected = sortType == SortType.ByDeparture
            )
            itemsList += SortingPickerItem(
                sortingType = SortType.ByArrival,
                titleResId = R.string.sorting_by_arrival,
                isSelected = sortType == SortType.ByArrival
            )
        }
        return itemsList
    }

    /**
     * No check is made here, so any SortType is passed on, even one the list did not offer.
     */
    override fun setSortingType(type: SortType) {
        sortingTypeRepository.setSortingType(type)
    }
}
