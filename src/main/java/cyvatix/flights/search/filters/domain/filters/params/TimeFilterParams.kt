/*
 * Inclusive range of times of day paired with a date, which defaults to today when constructed.
 */
package cyvatix.flights.search.filters.domain.filters.params

import java.io.Serializable
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime

data class TimeFilterParams(
    override val start: LocalTime,
    override val endInclusive: LocalTime,
    val date: LocalDate = LocalDate.now()
) : ClosedRange<LocalTime>, Serializable
