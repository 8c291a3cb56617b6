/*
 * Hosts the districts picker on the shared multi-choice picker fragment, with its own layout and a
 * presenter from a chain of components.
 */
package com.calbelor.ui.screen.filters.districts.choice

import com.calbelor.app.di.ApplicationComponent
import com.calbelor.core.filters.di.CoreFiltersComponent
import com.calbelor.sdk.di.CalbelorSdkComponent
import com.calbelor.utils.di.CoreUtilsComponent
import com.calbelor.core.R
import com.calbelor.ui.screen.filters.widget.multichoice.MultiChoicePickerFragment
import cyvatix.common.ui.util.nonConfigurationInstance

/** The districts picker, opened from its row of the filters screen. */
class DistrictsPickerFragment : MultiChoicePickerFragment<DistrictsPickerView, DistrictsPickerPresenter>(), DistrictsPickerView {

    /**
     * The dependencies component is built from the application, utils, filters and SDK components
     * and fed into the picker component. The delegate holds the result for the fragment.
     */
    private val component: DistrictsPickerComponent by nonConfigurationInstance {
        DaggerDistrictsPickerComponent.factory().create(
            DaggerDistrictsPickerDependenciesComponent.factory().create(
                ApplicationComponent.get(),
                CoreUtilsComponent.get(),
                CoreFiltersComponent.get(),
                CalbelorSdkComponent.get(),
            )
        )
    }

    override fun getLayoutId() = R.layout.hl_fragment_districts_picker

    override fun createPresenter() = component.presenter()
}
