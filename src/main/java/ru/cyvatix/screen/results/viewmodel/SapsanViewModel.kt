package ru.cyvatix.screen.results.viewmodel

import cyvatix.flights.search.results.baseitem.ResultItem

/**
 * A Sapsan train's ticket among the results, by its sign.
 */
data class SapsanViewModel(val ticketSign: String) : ResultItem
