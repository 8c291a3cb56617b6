/*
 * Inclusive range of durations, usable with in checks and Java serialization.
 */
package cyvatix.flights.search.filters.domain.filters.params

import java.io.Serializable
import org.threeten.bp.Duration

data class DurationFilterParams(
    override val start: Duration,
    override val endInclusive: Duration
) : ClosedRange<Duration>, Serializable
