package ru.cyvatix.screen.results.viewmodel

import cyvatix.flights.search.results.baseitem.ResultItem

/**
 * The "layovers to see the city" tip: how many tickets have one.
 */
data class SightseeingTicketsTipViewModel(val ticketsCount: Int) : ResultItem
