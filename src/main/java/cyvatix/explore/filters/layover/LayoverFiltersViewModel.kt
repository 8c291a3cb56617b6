/*
 * Holds the layover (stopover) filter logic. Widget actions arrive at handleAction and are mapped
 * from the UI model classes to ExploreFilter classes. Each change rewrites the stopoverFilters
 * list of the filters in temporaryFiltersStore through saveFilters. The convenient-info path opens
 * a bottom sheet through appRouter and gives it a navigator that can check the Convenient filter
 * or close the sheet.
 */
package cyvatix.explore.filters.layover

import androidx.lifecycle.ViewModel
import cyvatix.common.navigation.AppRouter
import cyvatix.explore.common.domain.model.ExploreFilter
import cyvatix.explore.common.domain.model.ExploreFilters
import cyvatix.explore.filters.domain.ConvenientFilterExternalNavigator
import cyvatix.explore.filters.domain.TemporaryFiltersStore
import cyvatix.explore.filters.layover.convenientlayoverinfo.ConvenientLayoverInfoFragment
import io.reactivex.Observable
import kotlin.reflect.KClass

internal class LayoverFiltersViewModel : ViewModel() {
  /**
   * All three lateinit fields must be assigned before handleAction runs; reading one earlier
   * throws UninitializedPropertyAccessException.
   */
  lateinit var temporaryFiltersStore: TemporaryFiltersStore
  lateinit var appRouter: AppRouter
  lateinit var state: Observable<LayoverFiltersViewState>

  fun handleAction(action: LayoverFiltersAction) {
    when (action) {
      is LayoverFiltersAction.FilterChanged -> handleFilterChanged(action.filterClass, action.checked)
      is LayoverFiltersAction.ConvenientInfoClicked -> openConvenientInfo()
    }
  }

  fun openConvenientInfo() {
    val convenientInfoFragment = ConvenientLayoverInfoFragment.create(
      object : ConvenientFilterExternalNavigator {
        override fun applyConvenientFilter() {
          // Forces Convenient to checked rather than toggling it, so applying twice leaves it
          // checked; every other stopover filter is kept as it is.
          val newFilters = getCurrentFilters()?.copy(
            stopoverFilters = getCurrentFilters()?.stopoverFilters?.map {
              if (it is ExploreFilter.ExploreStopOverFilter.Convenient) {
                it.copy(isFilterChecked = true)
              } else {
                it
              }
            }
          )
          temporaryFiltersStore.saveFilters(newFilters)
        }

        override fun closeConvenientFilterInfo() {
          appRouter.closeModalBottomSheet()
        }
      }
    )
    appRouter.openModalBottomSheet(convenientInfoFragment)
  }

  fun handleFilterChanged(
    filterClass: KClass<out LayoverFilterModel>,
    checked: Boolean
  ) {
    val filterClassClass = convertToFilterKClass(filterClass) ?: return
    changeFilter(filterClassClass, checked)
  }

  fun convertToFilterKClass(filterClass: KClass<out LayoverFilterModel>): KClass<out ExploreFilter>? {
    // Matches exact classes only; any other LayoverFilterModel yields null, and
    // handleFilterChanged then drops the change.
    return when (filterClass) {
      LayoverFilterModel.DirectFilterModel::class -> ExploreFilter.ExploreStopOverFilter.Direct::class
      LayoverFilterModel.ConvenientFilterModel::class -> ExploreFilter.ExploreStopOverFilter.Convenient::class
      LayoverFilterModel.WithoutVisaFilterModel::class -> ExploreFilter.ExploreStopOverFilter.WithoutVisaTransfer::class
      else -> null
    }
  }

  fun changeFilter(filterClass: KClass<out ExploreFilter>, checked: Boolean) {
    val newFilters = getCurrentFilters()?.copy(
      stopoverFilters = getCurrentFilters()?.stopoverFilters?.map {
        // Switches only when the state differs, so an event repeating the current value, e.g.
        // checked=true on an already checked Direct filter, leaves that filter unchanged.
        if (it::class == filterClass && it.isChecked != checked) {
          it.switchedCopy()
        } else {
          it
        }
      }
    )
    // When the store holds no filters, the copy chain yields null and null is saved.
    temporaryFiltersStore.saveFilters(newFilters)
  }

  fun getCurrentFilters(): ExploreFilters? = temporaryFiltersStore.currentFilters
}
