package ru.cyvatix.search

import com.ixdelia.core.featureflags.FeatureFlag
import ru.cyvatix.di.AppComponent

/**
 * Whether the v2 search engine is on, read from the app's feature flags on each call.
 */
fun isSearchV2Enabled(): Boolean =
    AppComponent.get().featureFlagsRepository().isEnabled(FeatureFlag.SEARCH_V2)
