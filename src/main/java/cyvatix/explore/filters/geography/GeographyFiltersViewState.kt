/*
 * The geography widget's state is a list of switches whose one model kind is the without-visa
 * switch. Its action reports a switch kind by class together with its new checked value.
 */
package cyvatix.explore.filters.geography

import kotlin.reflect.KClass

/** The switches that the geography filters widget shows. */
data class GeographyFiltersViewState(val filters: List<GeographyFilterModel>)

sealed class GeographyFilterModel {
    data class GeographyWithoutVisaFilterModel(val checked: Boolean) : GeographyFilterModel()
}

sealed class GeographyFiltersAction {
    data class FilterChanged(val filterClass: KClass<out GeographyFilterModel>, val checked: Boolean) : GeographyFiltersAction()
}
