/*
 * Binds the vibe row's models on the UI scheduler and sends each tapped vibe code to the
 * interactor. The presenter takes the concrete VibeFilterInteractor, not the contract interface.
 */
package com.calbelor.ui.screen.filters.vibe

import com.ixdelia.utils.rx.RxSchedulers
import cyvatix.common.mvp.presenter.BasePresenter

/** The vibe row: the vibes offered and chosen; a tap toggles one. */
class VibeFilterPresenter(
    private val interactor: VibeFilterInteractor,
    private val rxSchedulers: RxSchedulers,
) : BasePresenter<VibeFilterContract.View>() {

    override fun attachView(view: VibeFilterContract.View) {
        super.attachView(view)
        interactor.viewModel()
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach(BindViewModelFunction(view), LogErrorFunction)
        // Taps get no observeOn, so toggles run on the thread the view emits them on.
        view.toggleItem().subscribeUntilDetach(ToggleItemFunction(interactor), LogThrowableFunction)
    }
}
