package ru.cyvatix.screen.assisted

import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitParams
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ru.cyvatix.mvp.util.BasePresenter
import ru.cyvatix.screen.assisted.usecase.GetMobileTypeUseCase

/**
 * The launch screen of an assisted gate's offer: asks [GetMobileTypeUseCase] whether the gate is
 * booked in the app or on its web page and opens that; when the type can't be had, the web page.
 */
class AssistedBookingLaunchPresenter(
    val initParams: AssistedBookingInitParams,
    private val getMobileType: GetMobileTypeUseCase,
    val router: AssistedBookingLaunchRouter,
) : BasePresenter<AssistedBookingLaunchMvpView>() {

    override fun attachView(view: AssistedBookingLaunchMvpView) {
        super.attachView(view)
        val typeHandler = AttachViewTypeHandler(this)
        disposables.add(
            getMobileType(initParams.buyInfo.gateId, initParams.buyInfo.assisted)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ typeHandler(it) }, AttachViewErrorHandler(typeHandler)::invoke)
        )
    }
}
