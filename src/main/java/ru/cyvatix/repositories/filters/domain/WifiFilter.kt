package ru.cyvatix.repositories.filters.domain

import cyvatix.common.filters.base.Filter
import cyvatix.common.filters.serialization.base.SerializableFilterWithoutParams
import ru.cyvatix.core.search.`object`.FlightInfo
import ru.cyvatix.core.search.`object`.ProposalSegment

/**
 * "Wi-Fi on board": on, it keeps the segments whose every flight has Wi-Fi; offered when some
 * known flight has it.
 */
class WifiFilter(private val infos: Map<String, FlightInfo>) : SerializableFilterWithoutParams<List<ProposalSegment>>() {
    override val tag: String = "WifiFilter"

    override var state: Filter.State =
        if (infos.values.any { it.hasWifi() }) Filter.State.AVAILABLE else Filter.State.NOT_AVAILABLE

    override fun match(item: List<ProposalSegment>) =
        if (item.all { segment -> segment.flights.all { flight -> infos["Y${flight.operatingCarrier}${flight.number}"]?.hasWifi() ?: false } })
            1.0 else 0.0
}
