package cyvatix.explore.filters.restrictions

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass

/** The switches that the restrictions filters widget shows. */
data class RestrictionsFiltersViewState(val filters: List<RestrictionsFilterModel>)

sealed class RestrictionsFilterModel {
    abstract val checked: Boolean

    data class OpenedOnlyFilterModel(override val checked: Boolean) : RestrictionsFilterModel()
    data class WithoutQuarantineFilterModel(override val checked: Boolean) : RestrictionsFilterModel()
}

sealed class RestrictionsFiltersAction {
    data class FilterChanged(val filterClass: KClass<out RestrictionsFilterModel>, val checked: Boolean) : RestrictionsFiltersAction()
}

/** The view model of this widget, kept by the fragment that holds it and made by [factoryProducer]'s factory. */
internal inline fun <reified VM : ViewModel> View.viewModels(noinline factoryProducer: () -> ViewModelProvider.Factory): Lazy<VM> =
    ViewModelLazy(VM::class, { findFragment<Fragment>().viewModelStore }, factoryProducer)
