package com.calbelor.feature.locationpicker

import com.ixdelia.maps.model.LatLng
import cyvatix.common.mvp.MvpView
import cyvatix.common.mvp.presenter.BasePresenter
import io.reactivex.Observable
import io.reactivex.SingleEmitter
import timber.log.Timber

/**
 * The search form's location picker: the map opens at the initial location; apply hands the
 * point under the pin (the map's centre) to the result emitter and closes.
 */
class LocationPickerPresenter(
    private val initialData: LocationPickerInitialData,
    private val resultEmitter: SingleEmitter<LatLng>,
) : BasePresenter<LocationPickerPresenter.View>() {

    interface View : MvpView {
        fun moveCamera(location: LatLng)

        /** The map's centre when apply is tapped. */
        fun applyClicks(): Observable<LatLng>

        fun close()
    }

    override fun attachView(view: View) {
        super.attachView(view)
        view.moveCamera(initialData.initialLocation)
        view.applyClicks().subscribeUntilDetach({ location ->
            resultEmitter.onSuccess(location)
            view.close()
        }, Timber::w)
    }
}
