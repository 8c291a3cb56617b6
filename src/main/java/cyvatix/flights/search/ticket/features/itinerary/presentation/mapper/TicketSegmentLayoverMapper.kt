package cyvatix.flights.search.ticket.features.itinerary.presentation.mapper

import cyvatix.flights.search.ticket.domain.model.ItinerarySegment.SegmentStep
import cyvatix.flights.search.ticket.presentation.adapter.adapteritem.TicketSegmentLayoverItem
import cyvatix.flights.search.ticket.presentation.mapper.TransferHintMapper

/**
 * A transfer as its layover row: the airport landed at, the wait in minutes and its hints.
 */
class TicketSegmentLayoverMapper(private val transferHintMapper: TransferHintMapper) {

    fun mapSegmentLayover(
        layover: SegmentStep.Transfer,
        hints: List<SegmentStep.Transfer.Hint>,
    ): TicketSegmentLayoverItem = TicketSegmentLayoverItem(
        cityName = layover.arrival.city.name.default.orEmpty(),
        airportCode = layover.arrival.code,
        duration = layover.duration.toMinutes().toInt(),
        hints = transferHintMapper.map(layover, hints),
    )
}
