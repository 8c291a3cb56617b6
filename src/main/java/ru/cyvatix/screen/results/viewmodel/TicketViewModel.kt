package ru.cyvatix.screen.results.viewmodel

import cyvatix.flights.search.results.baseitem.ResultItem
import cyvatix.flights.search.results.ticket.model.TicketViewState
import ru.cyvatix.core.search.`object`.Proposal

/**
 * A ticket row: the proposal it stands for and what its card shows.
 */
data class TicketViewModel(
    val ticket: Proposal,
    val viewState: TicketViewState,
) : ResultItem
