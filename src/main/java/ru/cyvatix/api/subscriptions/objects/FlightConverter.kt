/*
 * Maps flights field by field between the search model Flight and the stored
 * FlightSubscriptionData, so that a flight kept in a subscription can be turned back into a
 * Flight.
 */
package ru.cyvatix.api.subscriptions.objects

import ru.cyvatix.core.search.`object`.Flight

object FlightConverter {

    /**
     * The local timestamps are not passed here; FlightSubscriptionData computes them lazily from
     * its date and time strings when they are first read.
     */
    fun fromFlightToDbObject(flight: Flight): FlightSubscriptionData =
        FlightSubscriptionData(
            arrival = flight.arrival,
            arrivalDate = flight.arrivalDate,
            arrivalTime = flight.arrivalTime,
            departure = flight.departure,
            departureDate = flight.departureDate,
            departureTime = flight.departureTime,
            number = flight.number,
            operatingCarrier = flight.operatingCarrier,
            duration = flight.duration,
            equipment = flight.equipment,
            isBus = flight.isBus,
            isTrain = flight.isTrain,
        )

    fun fromDbObjectToFlight(subsData: FlightSubscriptionData): Flight =
        Flight().apply {
            arrival = subsData.arrival
            arrivalDate = subsData.arrivalDate
            arrivalTime = subsData.arrivalTime
            departure = subsData.departure
            departureDate = subsData.departureDate
            departureTime = subsData.departureTime
            number = subsData.number
            operatingCarrier = subsData.operatingCarrier
            duration = subsData.duration
            equipment = subsData.equipment
            isTrain = subsData.isTrain
            isBus = subsData.isBus
            // Reading these getters fills the data object's timestamp caches if they are empty, so
            // the returned Flight gets stored values or values computed from the dates and times.
            localArrivalTimestamp = subsData.localArrivalTimestamp
            localDepartureTimestamp = subsData.localDepartureTimestamp
        }
}
