package com.calbelor.core.filters

import com.calbelor.core.filters.filter.AgenciesFilter
import com.calbelor.core.filters.filter.AmenitiesFilter
import com.calbelor.core.filters.filter.ChainsFilter
import com.calbelor.core.filters.filter.DistrictsFilter
import com.calbelor.core.filters.filter.ExcludedPropertiesFilter
import com.calbelor.core.filters.filter.HotelFilter
import com.calbelor.core.filters.filter.HotelNameFilter
import com.calbelor.core.filters.filter.MealsPaymentFilter
import com.calbelor.core.filters.filter.PriceFilter
import com.calbelor.core.filters.filter.PropertyTypesFilter
import com.calbelor.core.filters.filter.RatingFilter
import com.calbelor.core.filters.filter.ReviewsCountFilter
import com.calbelor.core.filters.filter.StarsFilter
import com.calbelor.core.filters.filter.UserLanguageFilter
import com.calbelor.core.filters.filter.VibeFilter
import com.calbelor.core.filters.filter.distance.CardsDistanceTargetSelector
import com.calbelor.core.filters.filter.distance.DistanceFilter
import com.calbelor.sdk.model.GodHotel
import com.calbelor.sdk.model.Search
import cyvatix.common.filters.base.Filter
import cyvatix.common.filters.base.FilterGroup

/**
 * The user's hotel filters for one search, the one started with [initialData], and its [sort];
 * another search gets filters of its own. A hotel passes when every set filter lets it pass. The
 * filters are NOT_INITIALIZED until [initialize] gives them the search's results.
 */
class Filters(val initialData: Search.InitialData) : FilterGroup<GodHotel, Filter<GodHotel>>() {

    override val tag = "filters"

    val priceFilter = PriceFilter()
    val starsFilter = StarsFilter()
    val ratingFilter = RatingFilter()
    val reviewsCountFilter = ReviewsCountFilter()
    val distanceFilter = DistanceFilter(CardsDistanceTargetSelector().select(initialData.searchParams.destinationData, emptyMap()))
    val hotelNameFilter = HotelNameFilter()
    val districtsFilter = DistrictsFilter()
    val agenciesFilter = AgenciesFilter()
    val mealsPaymentFilter = MealsPaymentFilter()
    val propertyTypesFilter = PropertyTypesFilter()
    val userLanguageFilter = UserLanguageFilter()

    val sort = Sort(CardsDistanceTargetSelector().select(initialData.searchParams.destinationData, emptyMap()))

    /** Set once the search's results are in. */
    var isInitialized: Boolean = false
        private set

    /** The results' hotels, as the filters were initialized with them. */
    var hotels: List<GodHotel> = emptyList()
        private set

    init {
        childFilters = listOf(
            priceFilter, starsFilter, ratingFilter, reviewsCountFilter, distanceFilter, hotelNameFilter,
            districtsFilter, agenciesFilter, mealsPaymentFilter, propertyTypesFilter, userLanguageFilter,
        )
    }

    val vibeFilter = VibeFilter()

    init {
        childFilters = childFilters + vibeFilter
    }

    val chainsFilter = ChainsFilter()
    val hotelAmenitiesFilter = AmenitiesFilter("hotel_amenities", AmenitiesFilter.HOTEL)
    val roomAmenitiesFilter = AmenitiesFilter("room_amenities", AmenitiesFilter.ROOM)
    val excludedPropertiesFilter = ExcludedPropertiesFilter()

    init {
        childFilters = childFilters + listOf(chainsFilter, hotelAmenitiesFilter, roomAmenitiesFilter, excludedPropertiesFilter)
    }

    override val state: State
        get() = if (isInitialized) State.AVAILABLE else State.NOT_INITIALIZED

    fun initialize(hotels: List<GodHotel>) {
        this.hotels = hotels
        childFilters.forEach { filter ->
            when (filter) {
                is HotelFilter<*> -> filter.initialize(hotels)
                is DistanceFilter -> filter.initialize(hotels)
            }
        }
        isInitialized = true
        notifyChanged()
    }

    /** The hotels that pass every set filter, in the sort's order. */
    fun apply(hotels: List<GodHotel>): List<GodHotel> = sort.sort(hotels.filter { match(it) > 0.0 })

    /** The number of the results' hotels that pass. */
    fun filteredHotelsCount(): Int = hotels.count { match(it) > 0.0 }

    /** Gives this search's filters the params of [other]'s (the last search's), filter by filter. */
    fun restoreFrom(other: Filters) {
        childFilters.zip(other.childFilters).forEach { (filter, old) ->
            when {
                filter is HotelFilter<*> && old is HotelFilter<*> -> filter.copyParamsFrom(old)
                filter is DistanceFilter && old is DistanceFilter && old.isEnabled -> old.params?.let { filter.setParams(it.distance, it.distanceTarget) }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <P : Any> HotelFilter<P>.copyParamsFrom(other: HotelFilter<*>) {
        updateParams(other.params as P?)
    }
}
