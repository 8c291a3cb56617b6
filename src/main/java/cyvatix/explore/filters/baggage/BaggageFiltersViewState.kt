/*
 * The baggage widget's state is a list of switches, and its one action reports a switch kind by
 * class together with its new checked value.
 */
package cyvatix.explore.filters.baggage

import kotlin.reflect.KClass

/** The switches that the baggage filters widget shows. */
data class BaggageFiltersViewState(val filters: List<BaggageFilterModel>)

sealed class BaggageFilterModel {
    data class BaggageOnlyFilterModel(val checked: Boolean) : BaggageFilterModel()
}

sealed class BaggageFiltersAction {
    data class FilterChanged(val filterClass: KClass<out BaggageFilterModel>, val checked: Boolean) : BaggageFiltersAction()
}
