/*
 * The districts row's presenter: the shared multi-choice row logic over districts, given the
 * router's districts-picker opener.
 */
package com.calbelor.ui.screen.filters.districts

import com.calbelor.ui.screen.filters.FiltersRouter
import com.calbelor.ui.screen.filters.widget.multichoice.MultiChoiceFilterPresenter
import com.ixdelia.utils.rx.RxSchedulers

class DistrictsFilterPresenter(
    interactor: DistrictsFilterInteractor,
    rxSchedulers: RxSchedulers,
    router: FiltersRouter,
) : MultiChoiceFilterPresenter(interactor, rxSchedulers, router::openDistrictsPicker)
