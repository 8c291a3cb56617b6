/*
 * Hosts the chains multi-choice picker. Its graph comes from ChainsPickerComponentProvider through
 * nonConfigurationInstance, and the presenter is taken from that graph.
 */
package com.calbelor.ui.screen.filters.chain.choice

import com.calbelor.core.R
import com.calbelor.ui.screen.filters.widget.multichoice.MultiChoicePickerFragment
import cyvatix.common.ui.util.nonConfigurationInstance

/** The chain picker, opened from its row of the filters screen. */
class ChainsPickerFragment : MultiChoicePickerFragment<ChainsPickerView, ChainsPickerPresenter>(), ChainsPickerView {

    private val component: ChainsPickerComponent by nonConfigurationInstance(ChainsPickerComponentProvider)

    override fun getLayoutId() = R.layout.hl_fragment_chains_picker

    override fun createPresenter() = component.presenter()
}
