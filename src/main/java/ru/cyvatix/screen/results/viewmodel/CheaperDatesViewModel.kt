package ru.cyvatix.screen.results.viewmodel

import cyvatix.flights.search.results.baseitem.ResultItem

/**
 * "Cheaper on the nearest dates": by how much, in roubles.
 */
data class CheaperDatesViewModel(val priceDiff: Long) : ResultItem
