/*
 * Maps the service's amenities into the amenities row. The order is fixed (Wi-Fi, power, food,
 * entertainment), and each kind the service left null is skipped.
 */
package ru.cyvatix.screen.flightinfo.view.mapper

import ru.cyvatix.api.planes.model.Amenities
import ru.cyvatix.api.planes.model.Amenity
import ru.cyvatix.screen.flightinfo.view.FlightInfoViewItem
import ru.cyvatix.screen.flightinfo.view.FlightInfoViewItem.AmenityType

class FlightAmenitiesDetailsMapper {

    /** The amenities the service knows of (Wi-Fi, power, food, entertainment); null when none. */
    fun map(amenities: Amenities?): FlightInfoViewItem.FlightAmenitiesDetails? {
        amenities ?: return null
        val states = listOfNotNull(
            state(AmenityType.WIFI, amenities.wifi),
            state(AmenityType.POWER, amenities.power),
            state(AmenityType.FOOD, amenities.food),
            state(AmenityType.ENTERTAINMENT, amenities.entertainment)
        )
        // Amenities present but with all four kinds null still give no row, and the builder then
        // drops it.
        return if (states.isEmpty()) null else FlightInfoViewItem.FlightAmenitiesDetails(states)
    }

    private fun state(type: AmenityType, amenity: Amenity?): FlightInfoViewItem.AmenityState? =
        amenity?.let { FlightInfoViewItem.AmenityState(type, it.exists, it.paid) }
}
