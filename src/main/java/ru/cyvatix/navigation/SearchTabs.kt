package ru.cyvatix.navigation

import com.ixdelia.core.featureflags.FeatureFlag
import cyvatix.common.navigation.Tab
import ru.cyvatix.di.AppComponent
import ru.cyvatix.utils.AndroidUtils

/**
 * The search tab of this process, picked once by [SearchTabResolver] on first use, so the bottom
 * bar and the routers that open screens in the search tab always name the same tab.
 */
val searchTab: Tab by lazy(SearchTabResolver)

/**
 * Whether the explore screen takes the search tab's slot ([ExploreSearchTab]) instead of having a
 * tab of its own.
 */
internal fun isExploreMergedTab(): Boolean =
    AppComponent.get().featureFlagsRepository().isEnabled(FeatureFlag.EXPLORE_MERGED_TAB)

/**
 * Whether the app runs on a tablet (smallest width of 600 dp or more).
 */
internal fun isTablet(): Boolean = AndroidUtils.isTablet(AppComponent.get().application())
