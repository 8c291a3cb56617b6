/*
 * Scores a ticket by the share of its segments that contain a flight whose vehicle code is in a
 * given set. A Regular variant is keyed by its title, and an Unknown variant has no title and a
 * fixed tag. Both variants match the same way and are serializable on/off filters.
 */
package cyvatix.flights.search.filters.domain.filters.ticket

import cyvatix.common.filters.base.Filter
import cyvatix.common.filters.serialization.base.SerializableFilterWithoutParams
import cyvatix.flights.search.engine.model.Flight
import cyvatix.flights.search.engine.model.Ticket
import cyvatix.search.shared.modelids.VehicleCode

sealed class VehicleModelFilter(
    val title: String?,
    val vehicleCodes: Set<VehicleCode>
) : SerializableFilterWithoutParams<Ticket>() {

    final override var state: Filter.State = Filter.State.AVAILABLE
        private set

    override fun reset() {
        setParams(true)
    }

    class Regular(
        title: String,
        vehicleCodes: Set<VehicleCode>
    ) : VehicleModelFilter(title, vehicleCodes) {

        /**
         * Two Regular filters with the same title share a tag.
         */
        override val tag: String = "VehicleModelFilter_$title"

        override fun match(item: Ticket): Double {
            return item.segments.count { segment ->
                segment.flights.any(::vehicleModelMatch)
            }.toDouble() / item.segments.size
        }

        fun vehicleModelMatch(flight: Flight): Boolean {
            return flight.vehicle.code in vehicleCodes
        }
    }

    class Unknown(
        vehicleCodes: Set<VehicleCode>
    ) : VehicleModelFilter(null, vehicleCodes) {

        override val tag: String = "VehicleModelFilter_UNKNOWN"

        /**
         * For example, 1 of 4 segments with a listed vehicle code gives 0.25.
         */
        override fun match(item: Ticket): Double {
            return item.segments.count { segment ->
                segment.flights.any(::vehicleModelsMatch)
            }.toDouble() / item.segments.size
        }

        fun vehicleModelsMatch(flight: Flight): Boolean =
            flight.vehicle.code in vehicleCodes
    }

    companion object
}
