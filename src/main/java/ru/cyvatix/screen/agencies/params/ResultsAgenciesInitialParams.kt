package ru.cyvatix.screen.agencies.params

import cyvatix.flights.search.engine.model.SearchSign

/**
 * A ticket of the current search's results: [ticketSign] is the ticket's sign (v1: the proposal's
 * sign), [searchSign] the search it belongs to (read by the v2 engine; v1 keeps one search).
 */
data class ResultsAgenciesInitialParams(
    val ticketSign: String,
    val searchSign: SearchSign,
) : AgenciesInitialParams
