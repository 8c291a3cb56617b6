/*
 * Turns a change of the without-visa switch into a new set of explore filters saved in the
 * temporary store. handleAction passes the model class and checked flag to handleFilterChanged,
 * which maps the model class to a filter class. changeFilter then rebuilds the geography list from
 * the store's current filters. Both lateinit properties must be assigned first, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package cyvatix.explore.filters.geography

import androidx.lifecycle.ViewModel
import cyvatix.explore.common.domain.model.ExploreFilter
import cyvatix.explore.common.domain.model.ExploreFilters
import cyvatix.explore.filters.domain.TemporaryFiltersStore
import io.reactivex.Observable
import kotlin.reflect.KClass

class GeographyFiltersViewModel : ViewModel() {

    lateinit var temporaryFiltersStore: TemporaryFiltersStore
    val currentFilters: ExploreFilters?
        get() = temporaryFiltersStore.currentFilters
    lateinit var state: Observable<GeographyFiltersViewState>

    fun handleAction(action: GeographyFiltersAction) {
        when (action) {
            is GeographyFiltersAction.FilterChanged -> {
                handleFilterChanged(action.filterClass, action.checked)
            }
        }
    }

    fun handleFilterChanged(filterKClass: KClass<out GeographyFilterModel>, checked: Boolean) {
        // An unmapped model class gives null, and nothing is saved.
        val stateFilterKClass = convertToFilterKClass(filterKClass) ?: return
        changeFilter(stateFilterKClass, checked)
    }

    fun convertToFilterKClass(kClass: KClass<out GeographyFilterModel>): KClass<out ExploreFilter>? {
        return when (kClass) {
            // GeographyWithoutVisaFilterModel is the only mapped model; any other model class maps
            // to null.
            GeographyFilterModel.GeographyWithoutVisaFilterModel::class -> ExploreFilter.ExploreGeographyFilter.WithoutVisa::class
            else -> null
        }
    }

    fun changeFilter(kClass: KClass<out ExploreFilter>, checked: Boolean) {
        val newFilters = currentFilters?.copy(
            geographyFilters = currentFilters?.geographyFilters?.map { exploreFilter ->
                when {
                    // The runtime class must equal kClass exactly, and a filter is flipped only
                    // when its isChecked differs. For example, checked=false on an unchecked
                    // WithoutVisa filter keeps the same instance.
                    exploreFilter::class == kClass && exploreFilter.isChecked != checked -> {
                        exploreFilter.switchedCopy()
                    }
                    else -> exploreFilter
                }
            }
        )
        // A null newFilters, which happens when the store has no current filters, is dropped by
        // saveFilters.
        temporaryFiltersStore.saveFilters(newFilters)
    }
}
