/*
 * Hosts three stopover switches and forwards their changes, plus the convenient label and
 * info-icon clicks, to LayoverFiltersViewModel as actions, then redraws itself from the view
 * model's state stream. The view model is built by a factory found in the host's dependencies. The
 * layout is inflated into the widget itself in init, and listeners are wired in onFinishInflate.
 * The state subscription starts in onAttachedToWindow and is tied to the enclosing fragment's view
 * lifecycle.
 */
package cyvatix.explore.filters.layover

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import cyvatix.common.di.android.getDependenciesProviderHolder
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.disposeOnDestroy
import cyvatix.common.ui.util.enableIf
import cyvatix.explore.filters.R
import cyvatix.explore.filters.databinding.ViewExploreLayoverFiltersBinding
import cyvatix.explore.filters.di.ViewModelFactoryDependency
import cyvatix.library.viewbinding.viewBinding

class LayoverFiltersWidget(
  context: Context,
  attrs: AttributeSet?,
) : ConstraintLayout(context, attrs) {

  private val viewModel: LayoverFiltersViewModel by viewModels {
    // The factory comes from the first ViewModelFactoryDependency provided by the host
    val dependenciesProviderHolder = getDependenciesProviderHolder()
    val dependency = dependenciesProviderHolder.dependencies
      .firstOrNull { it is ViewModelFactoryDependency } as? ViewModelFactoryDependency
      ?: throw IllegalStateException(
        "Dependencies ${ViewModelFactoryDependency::class.java.name} not found in $dependenciesProviderHolder"
      )
    dependency.factory()
  }

  private val binding by viewBinding(ViewExploreLayoverFiltersBinding::bind)

  init {
    (this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
      .inflate(R.layout.view_explore_layover_filters, this, true) as LayoverFiltersWidget
  }

  override fun onFinishInflate() {
    super.onFinishInflate()

    // render sets isChecked, which also fires these listeners; the equality check in the view
    // model's changeFilter turns those echoes into changes that leave the filters as they were.
    binding.directSwitch.setOnCheckedChangeListener { _, isChecked ->
      viewModel.handleAction(LayoverFiltersAction.FilterChanged(LayoverFilterModel.DirectFilterModel::class, isChecked))
    }
    binding.convenientSwitch.setOnCheckedChangeListener { _, isChecked ->
      viewModel.handleAction(LayoverFiltersAction.FilterChanged(LayoverFilterModel.ConvenientFilterModel::class, isChecked))
    }
    binding.withoutVisaTransferSwitch.setOnCheckedChangeListener { _, isChecked ->
      viewModel.handleAction(LayoverFiltersAction.FilterChanged(LayoverFilterModel.WithoutVisaFilterModel::class, isChecked))
    }
    binding.convenientTextView.setOnClickListener(object : MonkeySafeClickListener() {
      override fun onSafeClick(v: View) {
        // Sends the inverse of the switch's current state, so tapping the label toggles the
        // convenient filter just as the switch would.
        viewModel.handleAction(
          LayoverFiltersAction
            .FilterChanged(LayoverFilterModel.ConvenientFilterModel::class, !binding.convenientSwitch.isChecked)
        )
      }
    })
    binding.convenientInfoImageView.setOnClickListener(object : MonkeySafeClickListener() {
      override fun onSafeClick(v: View) {
        viewModel.handleAction(LayoverFiltersAction.ConvenientInfoClicked)
      }
    })
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    viewModel.state
      .subscribe(::render)
      .disposeOnDestroy(findFragment<Fragment>().viewLifecycleOwner)
  }

  fun render(viewState: LayoverFiltersViewState) {
    // Models only make rows visible and update them; a row whose model is absent keeps whatever
    // visibility and state it already had.
    viewState.filters.forEach {
      when (it) {
        is LayoverFilterModel.ConvenientFilterModel -> {
          // The whole convenient group is shown, and its switch, label and info icon are enabled
          // or disabled together from the same flag.
          binding.convenientGroup.isVisible = true
          binding.convenientSwitch.isChecked = it.checked
          binding.convenientSwitch.enableIf { it.enabled }
          binding.convenientTextView.enableIf { it.enabled }
          binding.convenientInfoImageView.enableIf { it.enabled }
        }

        is LayoverFilterModel.DirectFilterModel -> {
          binding.directSwitch.isVisible = true
          binding.directSwitch.isChecked = it.checked
          binding.directSwitch.enableIf { it.enabled }
        }

        is LayoverFilterModel.WithoutVisaFilterModel -> {
          binding.withoutVisaTransferSwitch.isVisible = true
          binding.withoutVisaTransferSwitch.isChecked = it.checked
          binding.withoutVisaTransferSwitch.enableIf { it.enabled }
        }
      }
    }
  }
}
