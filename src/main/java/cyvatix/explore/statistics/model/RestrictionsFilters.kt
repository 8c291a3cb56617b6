/*
 * Restriction filter flags serialized under the keys open and no_quarantine, each Boolean passing
 * through StatisticsBooleanSerializer.
 */
package cyvatix.explore.statistics.model

import cyvatix.explore.statistics.mapper.StatisticsBooleanSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Renaming isOpen or isNoQuarantine leaves the wire keys unchanged.
 */
@Serializable
data class RestrictionsFilters(
    @JvmField
    @SerialName("open")
    @Serializable(with = StatisticsBooleanSerializer::class)
    val isOpen: Boolean,
    @JvmField
    @SerialName("no_quarantine")
    @Serializable(with = StatisticsBooleanSerializer::class)
    val isNoQuarantine: Boolean
)
