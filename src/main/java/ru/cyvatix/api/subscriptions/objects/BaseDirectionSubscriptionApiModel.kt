/*
 * Request model for a direction subscription that copies the passenger counts, trip class and
 * converted segments out of a SearchParams when it is built; flexibility and price start null and
 * are set afterwards.
 */
package ru.cyvatix.api.subscriptions.objects

import com.google.gson.annotations.SerializedName

import ru.cyvatix.core.search.params.Passengers
import ru.cyvatix.core.search.params.SearchParams

open class BaseDirectionSubscriptionApiModel(searchParams: SearchParams) {
    var flexibility: Int? = null
    val adults: Int = searchParams.passengers.adults
    val children: Int = searchParams.passengers.children
    val infants: Int = searchParams.passengers.infants

    @SerializedName("trip_class")
    val tripClass: String = searchParams.tripClass
    val segments: List<ServerSubscriptionSegmentModel> = convertToSubscriptionSegments(searchParams.segments)
    var price: PriceApiModel? = null

    /**
     * Rebuilt on every read from the three counts stored at construction.
     */
    val passengers: Passengers
        get() = Passengers(adults, children, infants)

    fun setUpPriceInfo(minPriceForDirection: Long, host: String) {
        this.price = PriceApiModel(minPriceForDirection, host)
    }
}
