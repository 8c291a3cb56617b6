/*
 * Wraps the chains picker view as a plain function, so each initialized multi-choice model it
 * receives is bound straight to the view.
 */
package com.calbelor.ui.screen.filters.chain.choice

import com.calbelor.ui.screen.filters.widget.multichoice.MultiChoiceFilterModel

internal class ChainsPickerBindFunction(private val view: ChainsPickerView)
    : Function1<MultiChoiceFilterModel.Initialized, Unit> {
    override fun invoke(value: MultiChoiceFilterModel.Initialized) {
        return view.bindTo(value)
    }
}
