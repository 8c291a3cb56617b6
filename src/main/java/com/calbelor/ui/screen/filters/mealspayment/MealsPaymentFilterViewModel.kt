package com.calbelor.ui.screen.filters.mealspayment

/** The meals and payment toggles; they work while [state] is ENABLED (LOADING: the search runs). */
data class MealsPaymentFilterViewModel(val items: List<Item>, val state: State) {

    data class Item(val id: String, val text: String, val isSelected: Boolean)

    enum class State { ENABLED, LOADING, DISABLED }
}
