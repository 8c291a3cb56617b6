/*
 * Binds the agencies picker to AgenciesFilterInteractor. It keeps the base class's bindFunction,
 * unlike ChainsPickerPresenter, which supplies its own.
 */
package com.calbelor.ui.screen.filters.agencies.choice

import com.calbelor.ui.screen.filters.agencies.AgenciesFilterInteractor
import com.calbelor.ui.screen.filters.widget.multichoice.MultiChoicePickerPresenter
import com.ixdelia.utils.rx.RxSchedulers

class AgenciesPickerPresenter(
    interactor: AgenciesFilterInteractor,
    rxSchedulers: RxSchedulers,
) : MultiChoicePickerPresenter<AgenciesPickerView>(interactor, rxSchedulers)
