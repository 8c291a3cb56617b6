/*
 * Turns an offer's options into the text and the positive flag that OptionView shows. A refundable
 * offer is positive. Meals are positive for each named meal plan. Otherwise the meal model is
 * negative, and its text depends on the hotel's other offers.
 */
package com.calbelor.ui.view.option

import android.content.res.Resources
import com.calbelor.api.model.Proposal
import com.calbelor.ui.view.hotel.R

/**
 * An offer's condition as [OptionView] shows it.
 */
data class OptionModel(
    val text: String,
    val isPositive: Boolean,
)

/** Free cancellation or not. */
fun Proposal.Options.priceOptionModel(resources: Resources): OptionModel =
    if (refundable) {
        OptionModel(resources.getString(R.string.hl_hotel_room_option_refund), isPositive = true)
    } else {
        OptionModel(resources.getString(R.string.hl_hotel_room_option_no_refund), isPositive = false)
    }

/**
 * The meals of this offer; without meals, whether other [offers] of the hotel have them.
 */
fun Proposal.Options.mealOptionModel(resources: Resources, offers: List<Proposal>): OptionModel =
    when (mealType) {
        // Each named plan, from ultra all inclusive down to breakfast, is positive with its own
        // text.
        Proposal.MealType.ULTRA_ALL_INCLUSIVE -> OptionModel(resources.getString(R.string.hl_hotel_room_option_ultra_all_inclusive), true)
        Proposal.MealType.ALL_INCLUSIVE -> OptionModel(resources.getString(R.string.hl_hotel_room_option_all_inclusive), true)
        Proposal.MealType.FULL_BOARD -> OptionModel(resources.getString(R.string.hl_hotel_room_option_full_board), true)
        Proposal.MealType.HALF_BOARD -> OptionModel(resources.getString(R.string.hl_hotel_room_option_half_board), true)
        Proposal.MealType.BREAKFAST -> OptionModel(resources.getString(R.string.hl_hotel_room_option_breakfast_included), true)
        else -> if (offers.any { it.options.mealType != Proposal.MealType.NONE }) {
            OptionModel(resources.getString(R.string.hl_hotel_room_option_meals_in_other_offers), false)
        } else {
            OptionModel(resources.getString(R.string.hl_hotel_room_option_room_only), false)
        }
    }
