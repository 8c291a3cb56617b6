/*
 * Stores one flight of a subscription as JSON and derives its local departure and arrival
 * timestamps from the date and time strings. Each timestamp is computed once, on first read, and
 * kept in a cache field that is itself serialized, so an object read back from JSON keeps the
 * earlier values instead of recomputing them.
 */
package ru.cyvatix.api.subscriptions.objects

import cyvatix.common.date.legacy.DateUtils

import com.google.gson.annotations.SerializedName

class FlightSubscriptionData(
    val arrival: String,
    @SerializedName("arrival_date")
    val arrivalDate: String? = null,
    @SerializedName("arrival_time")
    val arrivalTime: String? = null,
    val departure: String,
    @SerializedName("departure_date")
    val departureDate: String? = null,
    @SerializedName("departure_time")
    val departureTime: String? = null,
    val number: String,
    @SerializedName("operating_carrier")
    val operatingCarrier: String,
    val equipment: String? = null,
    val duration: Int,
    @SerializedName("is_bus") val isBus: Boolean,
    @SerializedName("is_train") val isTrain: Boolean,
) {
    /**
     * The JSON key uses the public getter's name, so the serialized form shows
     * localDepartureTimestamp and not the private field name.
     */
    @SerializedName("localDepartureTimestamp")
    private var localDepartureTimestampCache: Long? = null

    @SerializedName("localArrivalTimestamp")
    private var localArrivalTimestampCache: Long? = null

    val localDepartureTimestamp: Long
        get() {
            if (localDepartureTimestampCache == null) {
                localDepartureTimestampCache = DateUtils.getTimestampFromDateAndTime(departureDate, departureTime)
            }
            // The !! relies on the value just computed being non-null.
            return localDepartureTimestampCache!!
        }

    val localArrivalTimestamp: Long
        get() {
            if (localArrivalTimestampCache == null) {
                localArrivalTimestampCache = DateUtils.getTimestampFromDateAndTime(arrivalDate, arrivalTime)
            }
            return localArrivalTimestampCache!!
        }
}
