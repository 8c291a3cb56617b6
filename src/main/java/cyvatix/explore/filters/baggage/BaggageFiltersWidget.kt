/*
 * A custom view that shows the baggage-only switch, sends its changes to BaggageFiltersViewModel
 * and redraws from the view model's state stream. The view model is created lazily in the
 * enclosing fragment's ViewModelStore. findFragment throws IllegalStateException unless the widget
 * is inside a fragment when the switch fires or the view attaches.
 */
package cyvatix.explore.filters.baggage

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.ViewModelLazy
import cyvatix.common.di.android.getDependenciesProviderHolder
import cyvatix.common.ui.util.disposeOnDestroy
import cyvatix.explore.filters.R
import cyvatix.explore.filters.databinding.ViewExploreBaggageFiltersBinding
import cyvatix.explore.filters.di.ViewModelFactoryDependency
import cyvatix.library.viewbinding.viewBinding

class BaggageFiltersWidget(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    private val binding by viewBinding(ViewExploreBaggageFiltersBinding::bind)

    /**
     * The store is taken from the enclosing fragment, so widgets of this type in one fragment
     * share one view model instance.
     */
    private val viewModel: BaggageFiltersViewModel by ViewModelLazy(
        BaggageFiltersViewModel::class,
        { findFragment<Fragment>().viewModelStore },
        {
            val dependenciesProviderHolder = getDependenciesProviderHolder()
            // Takes the first dependency that is a ViewModelFactoryDependency. If there is none,
            // the first access to viewModel throws IllegalStateException naming the holder.
            val dependency = dependenciesProviderHolder.dependencies
                .firstOrNull { it is ViewModelFactoryDependency } as? ViewModelFactoryDependency
                ?: throw IllegalStateException(
                    "Dependencies ${ViewModelFactoryDependency::class.java.name} not found in $dependenciesProviderHolder"
                )
            dependency.factory()
        }
    )

    init {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.view_explore_baggage_filters, this, true)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Each toggle is sent as a FilterChanged action carrying the model class, not a filter
        // class; the view model does the mapping.
        binding.baggageOnlySwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.handleAction(
                BaggageFiltersAction.FilterChanged(BaggageFilterModel.BaggageOnlyFilterModel::class, isChecked)
            )
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // state must already be set on the view model here. The subscription is disposed when the
        // fragment's view lifecycle is destroyed.
        viewModel.state.subscribe(::render).disposeOnDestroy(findFragment<Fragment>().viewLifecycleOwner)
    }

    fun render(viewState: BaggageFiltersViewState) {
        viewState.filters.forEach { model ->
            binding.apply {
                // The when has only the baggage-only branch, so other model types are skipped.
                when (model) {
                    is BaggageFilterModel.BaggageOnlyFilterModel -> {
                        // Visibility is only ever set to true here.
                        baggageOnlySwitch.isVisible = true
                        // Setting isChecked fires the switch listener when the value changes. The
                        // isChecked test in changeFilter keeps that echo from flipping the filter
                        // again.
                        baggageOnlySwitch.isChecked = model.checked
                    }
                }
            }
        }
    }

}
