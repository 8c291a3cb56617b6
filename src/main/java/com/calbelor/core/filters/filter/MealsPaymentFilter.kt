package com.calbelor.core.filters.filter

import com.calbelor.api.model.Proposal
import com.calbelor.sdk.model.GodHotel

/**
 * Hotels with an offer that has one of the chosen meals (none chosen: any meal) and, when asked,
 * a free cancellation.
 */
class MealsPaymentFilter : HotelFilter<MealsPaymentFilter.Params>() {

    data class Params(val meals: Set<Proposal.MealType>, val refundableOnly: Boolean)

    override val tag = "meals_payment"

    /** The meals that offers of the search include. */
    var availableMeals: Set<Proposal.MealType> = emptySet()
        private set

    override fun onResults(hotels: List<GodHotel>) {
        availableMeals = hotels.flatMap { hotel -> hotel.offers.map { it.options.mealType } }.toSet()
    }

    override fun isDefault(params: Params) = params.meals.isEmpty() && !params.refundableOnly

    override fun matches(hotel: GodHotel, params: Params) = hotel.offers.any { offer ->
        (params.meals.isEmpty() || offer.options.mealType in params.meals) &&
            (!params.refundableOnly || offer.options.refundable)
    }
}
