/*
 * Wires the user language row to its interactor while a view is attached. Models go to
 * ViewModelBinder on the UI scheduler, slider releases go to SliderValueChanger, and tag taps go
 * to StateChanger. Each stream has its own error logger.
 */
package com.calbelor.ui.screen.filters.userlanguage

import com.ixdelia.utils.rx.RxSchedulers
import cyvatix.common.mvp.presenter.BasePresenter

/** The user language row: its tags and slider set the filter. */
class UserLanguageFilterPresenter(
    private val interactor: UserLanguageFilterContract.Interactor,
    private val rxSchedulers: RxSchedulers,
) : BasePresenter<UserLanguageFilterContract.View>() {

    override fun attachView(view: UserLanguageFilterContract.View) {
        super.attachView(view)
        // observeOn moves the binding onto the UI scheduler, whatever thread the filter emits on.
        interactor.viewModel()
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach(ViewModelBinder(view), ErrorLogger())
        // Input streams get no observeOn, so they reach the interactor on the thread the view
        // emits them on.
        view.sliderValueChanges().subscribeUntilDetach(SliderValueChanger(interactor), SliderValueErrorLogger())
        view.labelsClicks().subscribeUntilDetach(StateChanger(interactor), LabelsClicksErrorLogger())
    }
}
