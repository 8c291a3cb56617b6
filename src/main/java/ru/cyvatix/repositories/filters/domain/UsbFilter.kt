/*
 * Works like the multimedia filter but for USB. A segment list scores 1.0 only when every flight
 * has USB, and the filter is available only if some supplied info has USB.
 */
package ru.cyvatix.repositories.filters.domain

import cyvatix.common.filters.base.Filter
import cyvatix.common.filters.serialization.base.SerializableFilterWithoutParams
import ru.cyvatix.core.search.`object`.FlightInfo
import ru.cyvatix.core.search.`object`.ProposalSegment

class UsbFilter(private val infos: Map<String, FlightInfo>) : SerializableFilterWithoutParams<List<ProposalSegment>>() {
    override val tag: String = "UsbFilter"

    override var state: Filter.State =
        when (infos.values.any { it.hasUsb() }) {
            true -> Filter.State.AVAILABLE
            false -> Filter.State.NOT_AVAILABLE
        }

    override fun match(item: List<ProposalSegment>) =
        if (item.all { segment -> segment.flights.all { flight -> infos["Y${flight.operatingCarrier}${flight.number}"]?.hasUsb() ?: false } })
            1.0 else 0.0
}
