/*
 * Names each kind of row the filters screen can show; the kinds carry no data of their own.
 * FiltersInteractor.content lists them in display order, and the adapter picks a view for each
 * kind.
 */
package com.calbelor.ui.screen.filters

/** The rows of the filters screen; each row's view follows its filter through its own presenter. */
sealed class FiltersItemModel {
    /**
     * content adds this row only when the device is not a tablet.
     */
    object Sort : FiltersItemModel()
    /**
     * content adds this row only while the repository holds last filters.
     */
    object RestoreFilters : FiltersItemModel()
    object Price : FiltersItemModel()
    object StarRating : FiltersItemModel()
    object Rating : FiltersItemModel()
    object ReviewsCount : FiltersItemModel()
    object DistanceFilter : FiltersItemModel()
    object HotelName : FiltersItemModel()
    /**
     * The Vibe and UserLanguage rows appear only when their filter's state is AVAILABLE.
     */
    object Vibe : FiltersItemModel()
    object UserLanguage : FiltersItemModel()
    object Districts : FiltersItemModel()
    object Chains : FiltersItemModel()
    object Agencies : FiltersItemModel()
    object HotelAmenities : FiltersItemModel()
    object RoomAmenities : FiltersItemModel()
    object MealsPayment : FiltersItemModel()
    object PropertyTypes : FiltersItemModel()
}
