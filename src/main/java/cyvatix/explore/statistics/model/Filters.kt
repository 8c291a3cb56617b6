/*
 * Top-level statistics filter set: a baggage flag passed through StatisticsBooleanSerializer, plus
 * optional layover and restrictions objects, each keyed by its property name.
 */
package cyvatix.explore.statistics.model

import cyvatix.explore.statistics.mapper.StatisticsBooleanSerializer
import kotlinx.serialization.Serializable

@Serializable
data class Filters(
    @JvmField
    @Serializable(with = StatisticsBooleanSerializer::class)
    val baggage: Boolean,
    @JvmField
    val layover: LayoverFilters?,
    @JvmField
    val restrictions: RestrictionsFilters?
)
