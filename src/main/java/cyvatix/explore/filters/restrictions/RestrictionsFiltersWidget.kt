/*
 * Custom layout holding two switches for restriction filters, wired to a
 * RestrictionsFiltersViewModel. Switch changes become FilterChanged actions, and while attached
 * the widget renders the view model's state stream, which sets switch visibility and checked
 * state. Attaching needs an enclosing Fragment, whose view lifecycle ends the subscription.
 */
package cyvatix.explore.filters.restrictions

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import cyvatix.common.di.android.getDependenciesProviderHolder
import cyvatix.common.ui.util.disposeOnDestroy
import cyvatix.explore.filters.R
import cyvatix.explore.filters.databinding.ViewExploreRestrictionsFiltersBinding
import cyvatix.explore.filters.di.ViewModelFactoryDependency
import cyvatix.library.viewbinding.viewBinding

class RestrictionsFiltersWidget
@JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

  private val binding: ViewExploreRestrictionsFiltersBinding by viewBinding(ViewExploreRestrictionsFiltersBinding::bind)

  // The factory comes from the first ViewModelFactoryDependency in the provider holder; without
  // one, creation throws IllegalStateException.
  private val viewModel by viewModels<RestrictionsFiltersViewModel> {
    val holder = getDependenciesProviderHolder()
    val dependency = holder.dependencies.firstOrNull { it is ViewModelFactoryDependency } as ViewModelFactoryDependency?
      ?: throw IllegalStateException("Dependencies ${ViewModelFactoryDependency::class.java.name} not found in $holder")
    dependency.factory()
  }

  init {
    // The layout must be inflated into this view before the binding can find the switches.
    View.inflate(context, R.layout.view_explore_restrictions_filters, this)
  }

  override fun onFinishInflate() {
    super.onFinishInflate()

    binding.openedOnlySwitch.setOnCheckedChangeListener { _, checked ->
      viewModel.handleAction(
        RestrictionsFiltersAction.FilterChanged(
          RestrictionsFilterModel.OpenedOnlyFilterModel::class,
          checked
        )
      )
    }

    binding.withoutQuarantineSwitch.setOnCheckedChangeListener { _, checked ->
      viewModel.handleAction(
        RestrictionsFiltersAction.FilterChanged(
          RestrictionsFilterModel.WithoutQuarantineFilterModel::class,
          checked
        )
      )
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // findFragment throws if the view is not inside a Fragment; the subscription is disposed when
    // that fragment's view is destroyed.
    viewModel.state.subscribe(::render).disposeOnDestroy(findFragment<Fragment>().viewLifecycleOwner)
  }

  // Switches whose models are absent keep their current visibility; setting isChecked can fire the
  // listeners, but the view model leaves filters already in that state unchanged.
  fun render(viewState: RestrictionsFiltersViewState) {
    with(binding) {
      viewState.filters.forEach { model ->
        when (model) {
          is RestrictionsFilterModel.OpenedOnlyFilterModel -> {
            openedOnlySwitch.visibility = View.VISIBLE
            openedOnlySwitch.isChecked = model.checked
          }
          is RestrictionsFilterModel.WithoutQuarantineFilterModel -> {
            withoutQuarantineSwitch.visibility = View.VISIBLE
            withoutQuarantineSwitch.isChecked = model.checked
          }
        }
      }
    }
  }
}
