/*
 * Collects what the screen shows from the planes service into one FlightInfoData: the aircraft
 * type list, the flight info for the trip class, and plane and flight statistics asked by carrier
 * and number. Single.zip emits only once all four have succeeded, so any single failure fails the
 * whole result and the presenter falls back to the no-information rows. Aircraft codes are turned
 * into models through the type list.
 */
package ru.cyvatix.screen.flightinfo.domain

import com.ixdelia.utils.resources.StringProvider
import cyvatix.common.util.MD5
import io.reactivex.Single
import io.reactivex.functions.Function4
import ru.cyvatix.api.planes.PlanesService
import ru.cyvatix.api.planes.model.Aircraft
import ru.cyvatix.api.planes.model.request.FlightInfoRequest
import ru.cyvatix.api.planes.model.response.FlightInfoResponse
import ru.cyvatix.api.planes.model.response.FlightStatsResponse
import ru.cyvatix.api.planes.model.response.PlaneStatsResponse
import ru.cyvatix.base.R
import ru.cyvatix.core.clientinfo.ClientInfo
import ru.cyvatix.core.search.`object`.Flight
import ru.cyvatix.repositories.plane.PlanesRepository

/**
 * Gathers a flight's details from the planes service: its aircraft type, amenities and seat for
 * the trip class, the aircraft that flew its number and its punctuality.
 */
class FlightInfoInteractor(
    private val planesService: PlanesService,
    private val planesRepository: PlanesRepository,
    private val stringProvider: StringProvider
) {

    fun loadFlightInfo(flight: Flight, tripClass: String): Single<FlightInfoData> {
        // The operating carrier comes before the marketing one. With neither, the statistics are
        // asked with an empty carrier.
        val carrier = flight.operatingCarrier ?: flight.marketingCarrier.orEmpty()
        val number = flight.number.orEmpty()
        // This code picks the type from the list and goes with the plane statistics. Equipment is
        // used when aircraft is null.
        val aircraftCode = flight.aircraft ?: flight.equipment.orEmpty()
        // Hash of carrier and number joined: "AB" and "123" are hashed as "AB123". Both statistics
        // calls carry it.
        val signature = MD5.hash(carrier + number)
        return Single.zip(
            planesRepository.aircraftTypes(),
            planesService.flightInfo(FlightInfoRequest(flight, ClientInfo(), tripClass)),
            planesService.planeStats(carrier, number, signature, aircraftCode),
            planesService.flightStats(carrier, number, signature),
            Function4<List<Aircraft>, FlightInfoResponse, PlaneStatsResponse, FlightStatsResponse, FlightInfoData> { types, info, planeStats, flightStats ->
                FlightInfoData(
                    aircraft = types.firstOrNull { it.iata == aircraftCode },
                    info = info.info,
                    aircraftHistory = aircraftHistory(types, planeStats),
                    ratings = flightStats.ratings.orEmpty()
                )
            }
        )
    }

    /** Each known type by its model name; the types missing from the list are summed as "other". */
    private fun aircraftHistory(types: List<Aircraft>, stats: PlaneStatsResponse): List<AircraftShare> {
        val known = ArrayList<AircraftShare>()
        var other = 0f
        // Unknown codes are pooled. Frequencies {A: 0.6, B: 0.3, Z: 0.1} with Z missing from the
        // types give A, B, then other 0.1.
        stats.aircraftsFrequencies.orEmpty().forEach { (code, share) ->
            val model = types.firstOrNull { it.iata == code }?.model
            if (model == null) {
                other += share
            } else {
                known += AircraftShare(model, share, stats.aircraftsAgeSummaries?.get(code))
            }
        }
        // Sorting happens before other is added, so that entry stays last whatever its share.
        known.sortByDescending { it.share }
        if (other > 0f) {
            known += AircraftShare(stringProvider.getString(R.string.flight_info_aircraft_history_other_title), other, null)
        }
        return known
    }
}
