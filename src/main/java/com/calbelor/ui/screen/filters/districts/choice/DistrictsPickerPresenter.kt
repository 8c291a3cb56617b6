/*
 * The districts picker's presenter: the shared multi-choice picker logic over the districts
 * interactor, run on the given schedulers.
 */
package com.calbelor.ui.screen.filters.districts.choice

import com.calbelor.ui.screen.filters.districts.DistrictsFilterInteractor
import com.calbelor.ui.screen.filters.widget.multichoice.MultiChoicePickerPresenter
import com.ixdelia.utils.rx.RxSchedulers

class DistrictsPickerPresenter(
    interactor: DistrictsFilterInteractor,
    rxSchedulers: RxSchedulers,
) : MultiChoicePickerPresenter<DistrictsPickerView>(interactor, rxSchedulers)
