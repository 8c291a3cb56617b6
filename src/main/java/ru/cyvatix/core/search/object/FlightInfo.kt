/*
 * Answers yes/no amenity questions about a flight from an optional map keyed by amenity name,
 * which Gson fills through the exposed field. A missing map or missing entry makes every check
 * return false.
 */
package ru.cyvatix.core.search.`object`

import com.google.gson.annotations.Expose

class FlightInfo {
    @Expose
    private var amenities: Map<String, Amenity>? = null

    fun hasMultimedia(): Boolean {
        // Multimedia counts only when entertainment exists and is free.
        return amenities?.get(ENTERTAINMENT)?.run { isExists && !isPaid } ?: false
    }

    fun hasUsb(): Boolean {
        // Power counts only when it exists and its type equals the usb constant.
        return amenities?.get(POWER)?.run { isExists && USB == type } ?: false
    }

    fun hasWifi(): Boolean {
        return amenities?.get(WIFI)?.isExists ?: false
    }

    companion object {
        private const val ENTERTAINMENT = "entertainment"
        private const val WIFI = "wifi"
        private const val POWER = "power"
        private const val USB = "usb"
    }
}
