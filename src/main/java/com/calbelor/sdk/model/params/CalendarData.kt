package com.calbelor.sdk.model.params

import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.ChronoUnit

/**
 * The stay of a hotels search, from [checkIn] to [checkOut] (check-out comes after check-in).
 */
data class CalendarData(
    val checkIn: LocalDate,
    val checkOut: LocalDate,
) {

    /** Nights of the stay, e.g. 3 from the 10th to the 13th. */
    val nightsCount: Int
        get() = ChronoUnit.DAYS.between(checkIn, checkOut).toInt()
}
