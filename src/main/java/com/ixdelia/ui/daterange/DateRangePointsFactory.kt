package com.ixdelia.ui.daterange

import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.ChronoUnit

/**
 * The cells of [DateRangeView]'s grid for a range: weeks from Monday, the first week the one of
 * [from]; the days from [from] to [to] (both included) are selected; Saturday and Sunday are the
 * weekend.
 */
object DateRangePointsFactory {

    fun make(from: LocalDate, to: LocalDate, weeksCount: Int, daysInWeek: Int): Array<Array<PointInfo>> {
        val firstDay = from.minusDays((from.dayOfWeek.value - DayOfWeek.MONDAY.value).toLong())
        return Array(weeksCount) { week ->
            Array(daysInWeek) { dayOfWeek ->
                val day = firstDay.plus((week * daysInWeek + dayOfWeek).toLong(), ChronoUnit.DAYS)
                val weekend = day.dayOfWeek == DayOfWeek.SATURDAY || day.dayOfWeek == DayOfWeek.SUNDAY
                PointInfo(
                    isSelected = !day.isBefore(from) && !day.isAfter(to),
                    isWeekend = weekend,
                    dayOfMonth = day.dayOfMonth
                )
            }
        }
    }
}
