/*
 * Inclusive serializable Int range, where in checks include both end values.
 */
package cyvatix.flights.search.filters.domain.filters.params

import java.io.Serializable

data class StopOversCountFilterParams(
    override val start: Int,
    override val endInclusive: Int
) : ClosedRange<Int>, Serializable
