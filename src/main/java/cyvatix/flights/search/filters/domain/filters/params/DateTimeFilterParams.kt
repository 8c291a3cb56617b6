/*
 * Inclusive range of date-times; as a ClosedRange it supports in checks, and it is Serializable.
 */
package cyvatix.flights.search.filters.domain.filters.params

import java.io.Serializable
import org.threeten.bp.LocalDateTime

data class DateTimeFilterParams(
    override val start: LocalDateTime,
    override val endInclusive: LocalDateTime
) : ClosedRange<LocalDateTime>, Serializable
