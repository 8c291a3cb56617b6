/*
 * Holds the current list of added bags in a relay that starts empty. Readers get an empty list
 * before any set, and observers receive the current list at once on subscribing.
 */
package cyvatix.flights.booking.assisted.repository

import com.jakewharton.rxrelay2.BehaviorRelay
import cyvatix.flights.booking.assisted.additionalbaggage.model.AdditionalBaggageItemModel
import io.reactivex.Observable

/** The bags added to the order. */
class AdditionalBaggageRepository {

    private val items = BehaviorRelay.createDefault<List<AdditionalBaggageItemModel>>(emptyList())

    fun getAdditionalBaggage(): List<AdditionalBaggageItemModel> = items.value.orEmpty()

    fun setAdditionalBaggage(items: List<AdditionalBaggageItemModel>) = this.items.accept(items)

    fun observeAdditionalBaggage(): Observable<List<AdditionalBaggageItemModel>> = items.hide()
}
