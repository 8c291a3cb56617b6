package ru.cyvatix.screen.pricechart.viewmodel

import org.threeten.bp.LocalDate

/**
 * The picked dates ([tripDuration] in days for a round trip), the direct-only switch and the
 * price of the picked trip as the search button shows it (null when unknown).
 */
data class SelectionViewModel(
    val departureDate: LocalDate,
    val returnDate: LocalDate?,
    val tripDuration: Long?,
    val isDirectChecked: Boolean,
    val formattedPrice: String?
)
