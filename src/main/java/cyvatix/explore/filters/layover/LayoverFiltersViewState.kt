/*
 * State and actions of the layover filters widget, plus a helper that gives a widget view its view
 * model. Each switch carries whether it is on and whether it can be changed. Actions report a
 * switch kind by class with its new value, or a tap on the convenient layover info. The helper
 * keeps the view model in the store of the fragment that holds the view, found on first access.
 */
package cyvatix.explore.filters.layover

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass

/** The switches that the layover filters widget shows. */
data class LayoverFiltersViewState(val filters: List<LayoverFilterModel>)

sealed class LayoverFilterModel {
    abstract val checked: Boolean
    /**
     * A switch can stay checked while disabled; ExploreFiltersViewModelFactory.layoverState builds
     * such states when direct flights are on.
     */
    abstract val enabled: Boolean

    data class DirectFilterModel(override val checked: Boolean, override val enabled: Boolean) : LayoverFilterModel()
    data class ConvenientFilterModel(override val checked: Boolean, override val enabled: Boolean) : LayoverFilterModel()
    data class WithoutVisaFilterModel(override val checked: Boolean, override val enabled: Boolean) : LayoverFilterModel()
}

sealed class LayoverFiltersAction {
    data class FilterChanged(val filterClass: KClass<out LayoverFilterModel>, val checked: Boolean) : LayoverFiltersAction()
    object ConvenientInfoClicked : LayoverFiltersAction()
}

/** The view model of this widget, kept by the fragment that holds it and made by [factoryProducer]'s factory. */
internal inline fun <reified VM : ViewModel> View.viewModels(noinline factoryProducer: () -> ViewModelProvider.Factory): Lazy<VM> =
    ViewModelLazy(VM::class, { findFragment<Fragment>().viewModelStore }, factoryProducer)
