package cyvatix.flights.search.results.presentation.mapper

import com.ixdelia.utils.resources.StringProvider

/**
 * The results' graph builds it; no code in the build calls a member of it yet, so it is its bare type.
 */
class BadgeViewStateMapper(
    stringProvider: StringProvider,
)
