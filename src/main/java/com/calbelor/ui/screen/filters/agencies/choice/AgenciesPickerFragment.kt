/*
 * Hosts the agencies multi-choice picker. It builds its object graph in two steps and takes its
 * presenter from that graph, while MultiChoicePickerFragment supplies the picker behaviour.
 */
package com.calbelor.ui.screen.filters.agencies.choice

import com.calbelor.app.di.ApplicationComponent
import com.calbelor.core.filters.di.CoreFiltersComponent
import com.calbelor.sdk.di.CalbelorSdkComponent
import com.calbelor.utils.di.CoreUtilsComponent
import com.calbelor.core.R
import com.calbelor.ui.screen.filters.widget.multichoice.MultiChoicePickerFragment
import cyvatix.common.ui.util.nonConfigurationInstance

/** The agencies picker, opened from its row of the filters screen. */
class AgenciesPickerFragment : MultiChoicePickerFragment<AgenciesPickerView, AgenciesPickerPresenter>(), AgenciesPickerView {

    /**
     * Built lazily through nonConfigurationInstance. The dependencies component comes first, from
     * get() on the four app-wide components, and the picker component is then built on top of it.
     */
    private val component: AgenciesPickerComponent by nonConfigurationInstance {
        DaggerAgenciesPickerComponent.factory().create(
            DaggerAgenciesPickerDependenciesComponent.factory().create(
                ApplicationComponent.get(),
                CoreUtilsComponent.get(),
                CoreFiltersComponent.get(),
                CalbelorSdkComponent.get(),
            )
        )
    }

    override fun getLayoutId() = R.layout.hl_fragment_agencies_picker

    /**
     * The presenter comes from the graph, so its interactor and schedulers are injected rather
     * than built here.
     */
    override fun createPresenter() = component.presenter()
}
