package com.calbelor.ui.screen.filters.stars

import com.ixdelia.utils.rx.RxSchedulers
import cyvatix.common.mvp.presenter.BasePresenter

/** The stars row: its toggles follow the stars filter; a tap chooses or drops a star count. */
class StarRatingFilterPresenter(
    private val interactor: StarRatingFilterContract.Interactor,
    private val rxSchedulers: RxSchedulers,
) : BasePresenter<StarRatingFilterContract.View>() {

    override fun attachView(view: StarRatingFilterContract.View) {
        super.attachView(view)
        interactor.viewModel()
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach(StarRatingBindFunction(view), StarRatingErrorLogger)
        view.toggleItem().subscribeUntilDetach(StarRatingToggleFunction(interactor), StarRatingToggleErrorLogger)
    }
}
