package com.ixdelia.core.featureflags

/**
 * A switchable feature. The entry name is the key under which its values are stored.
 */
enum class FeatureFlag {
    APP_RESTRICTION_FLOW,
    CITIZENSHIP,
    EXPLORE_MERGED_TAB,
    NEW_ASSISTED_NAVIGATION,
    SEARCH_V2,
}
