package cyvatix.common.statistics.propertytracker.params

import org.threeten.bp.LocalDateTime

/**
 * Install attribution data; a null field means the attribution source did not report it.
 */
data class ConversionParams(
    val agency: String?,
    val campaign: String?,
    val installTime: LocalDateTime?,
    val isDeeplink: Boolean,
    val isRetargeting: Boolean,
    val afStatus: String?,
    val afSub1: String?,
    val mediaSource: String?,
    val firstLaunchTime: LocalDateTime,
    val firstLaunchVersion: String,
)
