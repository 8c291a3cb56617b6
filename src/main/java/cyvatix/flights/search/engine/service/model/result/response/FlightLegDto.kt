package cyvatix.flights.search.engine.service.model.result.response

import kotlinx.serialization.Serializable

/** One flight of a chunk, at local times ("2027-03-05T08:15"), and the model it is flown on ("320"). */
@Serializable
public data class FlightLegDto @JvmOverloads constructor(
    val signature: String,
    val origin: String,
    val destination: String,
    val localDepartureDateTime: String,
    val localArrivalDateTime: String,
    val durationMin: Long,
    val operatingCarrier: String,
    val number: String,
    val equipmentType: String = "plane",
    val equipmentCode: String = "",
    val equipmentName: String? = null,
)
