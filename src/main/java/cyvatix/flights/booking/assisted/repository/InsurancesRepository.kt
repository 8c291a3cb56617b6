/*
 * Keeps the added insurances as a list that starts empty and is replaced whole on each set.
 * observeInsurances hands out a view of the relay that callers cannot push into and that replays
 * the latest list.
 */
package cyvatix.flights.booking.assisted.repository

import com.jakewharton.rxrelay2.BehaviorRelay
import cyvatix.flights.booking.assisted.domain.model.AdditionalFeatures.Insurance
import io.reactivex.Observable

/** The insurances added to the order. */
class InsurancesRepository {

    private val items = BehaviorRelay.createDefault<List<Insurance>>(emptyList())

    fun getInsurances(): List<Insurance> = items.value.orEmpty()

    fun setInsurances(items: List<Insurance>) = this.items.accept(items)

    fun observeInsurances(): Observable<List<Insurance>> = items.hide()
}
