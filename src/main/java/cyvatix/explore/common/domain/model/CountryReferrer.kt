package cyvatix.explore.common.domain.model

import kotlinx.serialization.Serializable

/** Where a country's content ([ServiceType.Content.Country]) was opened from. */
@Serializable
enum class CountryReferrer {
    EXPLORE_FORM,
    DEEPLINK,
}
