/*
 * Maps each vehicle type to its Android color, text and placeholder drawable resources, so UI code
 * can style a carrier by how it travels.
 */
package cyvatix.flights.search.common.ui

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import cyvatix.flights.search.engine.model.VehicleType

@get:ColorRes
val VehicleType.carrierBadgeColorRes: Int?
    get() = when (this) {
        // PLANE maps to null here and in carrierBadgeTextRes, so callers must handle null for the
        // badge.
        VehicleType.PLANE -> null
        VehicleType.BUS -> R.color.vehicle_badge_bus
        VehicleType.TRAIN -> R.color.vehicle_badge_train
        VehicleType.HELICOPTER -> R.color.vehicle_badge_helicopter
        VehicleType.BOAT -> R.color.vehicle_badge_boat
        VehicleType.TAXI -> R.color.vehicle_badge_taxi
    }

@get:StringRes
val VehicleType.carrierBadgeTextRes: Int?
    get() = when (this) {
        VehicleType.PLANE -> null
        VehicleType.BUS -> R.string.ticket_details_vehicle_badge_bus
        VehicleType.TRAIN -> R.string.ticket_details_vehicle_badge_train
        VehicleType.HELICOPTER -> R.string.ticket_details_vehicle_badge_helicopter
        VehicleType.BOAT -> R.string.ticket_details_vehicle_badge_boat
        VehicleType.TAXI -> R.string.ticket_details_vehicle_badge_taxi
    }

@get:DrawableRes
val VehicleType.carrierPlaceholderRes: Int
    get() = when (this) {
        VehicleType.BUS -> R.drawable.carrier_placeholder_bus
        VehicleType.TRAIN -> R.drawable.carrier_placeholder_train
        VehicleType.HELICOPTER -> R.drawable.carrier_placeholder_helicopter
        VehicleType.PLANE -> R.drawable.carrier_placeholder_plane
        VehicleType.BOAT -> R.drawable.carrier_placeholder_boat
        VehicleType.TAXI -> R.drawable.carrier_placeholder_taxi
    }
