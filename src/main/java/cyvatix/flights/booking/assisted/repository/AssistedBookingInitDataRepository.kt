/*
 * Stores the order's init data in a relay with no starting value, so observers receive nothing
 * until the first setInitData. The update methods read the current value, change one part with
 * copy and push the result as a new value, so init data must be set before either is called.
 */
package cyvatix.flights.booking.assisted.repository

import com.jakewharton.rxrelay2.BehaviorRelay
import cyvatix.flights.booking.assisted.domain.model.AdditionalFeatures
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitData
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitData.TariffPaymentInfo
import io.reactivex.Observable

/** The initialized order of this booking, kept for its screens. */
class AssistedBookingInitDataRepository {

    private val initData = BehaviorRelay.create<AssistedBookingInitData>()

    fun setInitData(initData: AssistedBookingInitData) = this.initData.accept(initData)

    fun getInitDataOrNull(): AssistedBookingInitData? = initData.value

    /**
     * Throws IllegalStateException when nothing has been set yet; getInitDataOrNull is the form
     * for callers where that can happen.
     */
    fun getInitData(): AssistedBookingInitData = checkNotNull(initData.value) { "The order is not initialized" }

    fun observeInitData(): Observable<AssistedBookingInitData> = initData.hide()

    fun updateAdditionalFeatures(additionalFeatures: AdditionalFeatures) =
        setInitData(getInitData().copy(additionalFeatures = additionalFeatures))

    /** The fare [fareId] costs [tariffPaymentInfo] now. */
    fun updateFarePaymentInfo(fareId: String, tariffPaymentInfo: TariffPaymentInfo) {
        val data = getInitData()
        // Every tariff whose id equals fareId gets the new payment info. With no match, the same
        // tariffs are pushed again and observers are still notified.
        setInitData(
            data.copy(
                tariffs = data.tariffs.map { tariff ->
                    if (tariff.id == fareId) tariff.copy(paymentInfo = tariffPaymentInfo) else tariff
                }
            )
        )
    }
}
