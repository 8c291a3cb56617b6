/*
 * Keeps the restriction toggles in a TemporaryFiltersStore: handleAction maps a UI filter model
 * class to its domain filter class and flips the matching stored filter, adjusting the dependent
 * toggle first. The store and the state stream are lateinit, so both must be set before any action
 * or subscription.
 */
package cyvatix.explore.filters.restrictions

import androidx.lifecycle.ViewModel
import cyvatix.explore.common.domain.model.ExploreFilter
import cyvatix.explore.common.domain.model.ExploreFilter.ExploreRestrictionFilter
import cyvatix.explore.common.domain.model.ExploreFilters
import cyvatix.explore.filters.domain.TemporaryFiltersStore
import io.reactivex.Observable
import kotlin.reflect.KClass

class RestrictionsFiltersViewModel : ViewModel() {

  lateinit var temporaryFiltersStore: TemporaryFiltersStore

  /**
   * Reads and writes go straight to the store; each assignment saves the whole filter set.
   */
  var currentFilters: ExploreFilters?
    get() = temporaryFiltersStore.currentFilters
    set(value) = temporaryFiltersStore.saveFilters(value)

  lateinit var state: Observable<RestrictionsFiltersViewState>

  fun handleAction(action: RestrictionsFiltersAction) {
    when (action) {
      is RestrictionsFiltersAction.FilterChanged -> handleFilterChanged(action.filterClass, action.checked)
    }
  }

  fun handleFilterChanged(
    modelClass: KClass<out RestrictionsFilterModel>,
    checked: Boolean
  ) {
    // "Without quarantine" implies "opened only": turning it on turns "opened only" on,
    // turning "opened only" off turns "without quarantine" off
    if (modelClass == RestrictionsFilterModel.WithoutQuarantineFilterModel::class && checked) {
      // The elvis return fires only when the mapping gives null; changeFilter itself returns Unit.
      convertToFilterKClass(RestrictionsFilterModel.OpenedOnlyFilterModel::class)
        ?.let { changeFilter(it, checked) }
        ?: return
    } else if (modelClass == RestrictionsFilterModel.OpenedOnlyFilterModel::class && !checked) {
      convertToFilterKClass(RestrictionsFilterModel.WithoutQuarantineFilterModel::class)
        ?.let { changeFilter(it, false) }
        ?: return
    }

    convertToFilterKClass(modelClass)?.let { changeFilter(it, checked) }
  }

  /**
   * Only the two known restriction models map to a domain class; any other model gives null and is
   * ignored.
   */
  fun convertToFilterKClass(
    kclass: KClass<out RestrictionsFilterModel>
  ): KClass<out ExploreFilter>? {
    return when (kclass) {
      RestrictionsFilterModel.OpenedOnlyFilterModel::class -> ExploreRestrictionFilter.OpenedOnly::class
      RestrictionsFilterModel.WithoutQuarantineFilterModel::class -> ExploreRestrictionFilter.WithoutQuarantine::class
      else -> null
    }
  }

  /**
   * Does nothing while the store holds no filters; otherwise only entries of the given class whose
   * state differs are replaced by switchedCopy, so repeating an already applied value saves an
   * unchanged list.
   */
  fun changeFilter(kclass: KClass<out ExploreFilter>, checked: Boolean) {
    currentFilters = currentFilters?.let {
      val list = currentFilters?.restrictionFilters?.map {
        if (it::class == kclass && it.isChecked != checked) {
          it.switchedCopy()
        } else {
          it
        }
      }

      it.copy(
        restrictionFilters = list
      )
    }
  }
}
