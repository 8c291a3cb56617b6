package ru.cyvatix.core.utils

import ru.cyvatix.core.search.`object`.FlightMeta
import ru.cyvatix.core.search.`object`.Proposal

/** The carriers and numbers of every flight of the ticket, in order (for its carrier logos). */
fun Proposal.extractFlightMetas(): List<FlightMeta> = allFlights.map { it.toFlightMeta() }
