/*
 * Binds the chains picker to ChainsFilterInteractor, the same interactor type the chains row uses.
 * Each bindFunction call wraps the given view in a new ChainsPickerBindFunction, which receives
 * the initialized models.
 */
package com.calbelor.ui.screen.filters.chain.choice

import com.calbelor.ui.screen.filters.chain.ChainsFilterInteractor
import com.calbelor.ui.screen.filters.widget.multichoice.MultiChoiceFilterModel
import com.calbelor.ui.screen.filters.widget.multichoice.MultiChoicePickerPresenter
import com.ixdelia.utils.rx.RxSchedulers

class ChainsPickerPresenter(
    interactor: ChainsFilterInteractor,
    rxSchedulers: RxSchedulers,
) : MultiChoicePickerPresenter<ChainsPickerView>(interactor, rxSchedulers) {

    override fun bindFunction(view: ChainsPickerView): (MultiChoiceFilterModel.Initialized) -> Unit = ChainsPickerBindFunction(view)
}
