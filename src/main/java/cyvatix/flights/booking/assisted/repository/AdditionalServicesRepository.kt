/*
 * Keeps the added services as the relay's latest list, starting empty. Each set replaces the whole
 * list and is pushed to every current observer, while new observers first receive the latest one.
 */
package cyvatix.flights.booking.assisted.repository

import com.jakewharton.rxrelay2.BehaviorRelay
import cyvatix.flights.booking.assisted.domain.model.AdditionalFeatures.AdditionalService
import io.reactivex.Observable

/** The services added to the order. */
class AdditionalServicesRepository {

    private val items = BehaviorRelay.createDefault<List<AdditionalService>>(emptyList())

    fun getAdditionalServices(): List<AdditionalService> = items.value.orEmpty()

    fun setAdditionalServices(items: List<AdditionalService>) = this.items.accept(items)

    fun observeAdditionalServices(): Observable<List<AdditionalService>> = items.hide()
}
