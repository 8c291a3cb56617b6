package com.calbelor.ui.screen.filters.stars

/** The star counts 1–5, each with whether it is chosen; the toggles work while [state] is ENABLED. */
data class StarRatingFilterViewModel(val items: List<Pair<Int, Boolean>>, val state: State) {

    enum class State { ENABLED, DISABLED }
}
