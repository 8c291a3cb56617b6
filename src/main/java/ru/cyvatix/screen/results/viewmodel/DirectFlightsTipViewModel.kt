package ru.cyvatix.screen.results.viewmodel

import cyvatix.flights.search.results.baseitem.ResultItem

/**
 * The "direct flights only" tip: how many of the results are direct.
 */
data class DirectFlightsTipViewModel(val ticketsCount: Int) : ResultItem
