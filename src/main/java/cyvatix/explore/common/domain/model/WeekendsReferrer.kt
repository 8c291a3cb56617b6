package cyvatix.explore.common.domain.model

import kotlinx.serialization.Serializable

/** Where the weekends service ([ServiceType.Weekends]) was opened from. */
@Serializable
enum class WeekendsReferrer {
    EXPLORE_FORM,
    DEEPLINK,
}
