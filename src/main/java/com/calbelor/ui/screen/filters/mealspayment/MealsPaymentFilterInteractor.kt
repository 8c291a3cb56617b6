/*
 * Turns the meals and payment filter into row view models and applies toggles back to it. Each
 * filter emission gives one item per available meal in MEALS order, then the refundable item, each
 * marked from the current params, plus an enabled, loading or disabled state. A toggle copies the
 * params with one meal or the refundable flag flipped and passes them to updateParams.
 */
package com.calbelor.ui.screen.filters.mealspayment

import com.calbelor.api.model.Proposal
import com.calbelor.core.R
import com.calbelor.core.filters.Filters
import com.calbelor.core.filters.filter.MealsPaymentFilter
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.model.Search
import com.ixdelia.utils.resources.StringProvider
import cyvatix.common.filters.base.Filter
import io.reactivex.Observable

/**
 * The meals and payment row: a toggle for each meal that offers of the search include (breakfast
 * and better; any of the chosen ones will do) and one for free cancellation.
 */
class MealsPaymentFilterInteractor(
    filters: Filters,
    private val stringProvider: StringProvider,
    private val searchRepository: SearchRepository,
) : MealsPaymentFilterContract.Interactor {

    private val filter = filters.mealsPaymentFilter

    override fun viewModel(): Observable<MealsPaymentFilterViewModel> = filter.observe().map {
        val params = filter.params ?: MealsPaymentFilter.Params(emptySet(), false)
        // Iterates MEALS, not the available set, so the order is fixed and meals outside MEALS
        // never show.
        val meals = MEALS.filter { it.key in filter.availableMeals }.map { (meal, text) ->
            MealsPaymentFilterViewModel.Item(meal.name, stringProvider.getString(text), meal in params.meals)
        }
        val refund = MealsPaymentFilterViewModel.Item(REFUNDABLE, stringProvider.getString(R.string.hl_hotel_room_option_refund), params.refundableOnly)
        // Availability wins. Otherwise a search still in progress shows loading, and anything else
        // shows disabled.
        MealsPaymentFilterViewModel(meals + refund, when {
            filter.state == Filter.State.AVAILABLE -> MealsPaymentFilterViewModel.State.ENABLED
            searchRepository.searchStream.value is Search.Progress -> MealsPaymentFilterViewModel.State.LOADING
            else -> MealsPaymentFilterViewModel.State.DISABLED
        })
    }

    override fun toggleItem(id: String) {
        val params = filter.params ?: MealsPaymentFilter.Params(emptySet(), false)
        filter.updateParams(
            if (id == REFUNDABLE) {
                params.copy(refundableOnly = !params.refundableOnly)
            } else {
                // Ids other than the refundable one are meal enum names, as the items use
                // meal.name; valueOf throws on any other id.
                val meal = Proposal.MealType.valueOf(id)
                // For example, meals {BREAKFAST} toggled with HALF_BOARD gives {BREAKFAST,
                // HALF_BOARD}, and toggling it again returns {BREAKFAST}.
                params.copy(meals = if (meal in params.meals) params.meals - meal else params.meals + meal)
            }
        )
    }

    private companion object {
        const val REFUNDABLE = "refundable"
        val MEALS = mapOf(
            Proposal.MealType.BREAKFAST to R.string.hl_hotel_room_option_breakfast_included,
            Proposal.MealType.HALF_BOARD to R.string.hl_hotel_room_option_half_board,
            Proposal.MealType.FULL_BOARD to R.string.hl_hotel_room_option_full_board,
            Proposal.MealType.ALL_INCLUSIVE to R.string.hl_hotel_room_option_all_inclusive,
            Proposal.MealType.ULTRA_ALL_INCLUSIVE to R.string.hl_hotel_room_option_ultra_all_inclusive,
        )
    }
}
