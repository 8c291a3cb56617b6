/*
 * Inclusive range of Long prices, serializable and usable with in checks.
 */
package cyvatix.flights.search.filters.domain.filters.params

import java.io.Serializable

data class PriceFilterParams(
    override val start: Long,
    override val endInclusive: Long
) : ClosedRange<Long>, Serializable
