package ru.cyvatix.navigation

import cyvatix.common.navigation.TabFragment
import ru.cyvatix.di.AppComponent

/**
 * The subscriptions tab. Its root screen, the list of all price subscriptions, is not in the
 * program yet: the tab stays empty until it is.
 */
class SubscriptionsTabFragment : TabFragment(
    rootFragmentName = "",
    featureFlagsRepository = AppComponent.get().featureFlagsRepository(),
)
