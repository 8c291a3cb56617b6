package com.calbelor.ui.view.hotel

import com.calbelor.core.filters.DistanceTarget
import com.calbelor.sdk.model.GodHotel
import com.calbelor.sdk.model.SearchParams
import com.ixdelia.utils.distance.UnitSystem

/**
 * A hotel card of a list: the [hotel] of a search made with [searchParams] (null for a favourite
 * saved without them; prices then are not shown), prices in [currency] for the whole stay or, with
 * [totalPricePerNight], a night; the distance badge to [distanceTarget] in [unitSystem] (or to the
 * nearest metro station when [showDistanceToMetroBadge]); the favourite mark ([isFavorite], shown
 * when [isFavoriteAvailable]); [isFiltered] when the hotel no longer matches the filters;
 * [isExternalCityHotel] when it lies outside the searched city (its city is named then);
 * [showReviewsCountBadge] adds the reviews count to the rating; [fromFavorites] / [fromSuggestions]
 * say which list shows it.
 */
data class HotelListItemViewModel(
    val hotel: GodHotel,
    val searchParams: SearchParams?,
    val currency: String,
    val unitSystem: UnitSystem,
    val totalPricePerNight: Boolean,
    val distanceTarget: DistanceTarget? = null,
    val showDistanceToMetroBadge: Boolean = false,
    val isFavorite: Boolean = false,
    val isFavoriteAvailable: Boolean = false,
    val isFiltered: Boolean = false,
    val isExternalCityHotel: Boolean = false,
    val showReviewsCountBadge: Boolean = false,
    val fromFavorites: Boolean = false,
    val fromSuggestions: Boolean = false,
)
