package cyvatix.explore.common.domain.model

import kotlinx.serialization.Serializable

/** The kind of weekend trip of the weekends service ([ServiceType.Weekends]). */
@Serializable
enum class ExploreWeekendType {
    WEEKEND,
    HOLIDAYS,
}
