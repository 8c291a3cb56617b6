package ru.cyvatix.navigation

import cyvatix.common.navigation.TabFragment
import ru.cyvatix.di.AppComponent

/**
 * The subscriptions tab. Its root screen is the list of all price subscriptions.
 */
class SubscriptionsTabFragment : TabFragment(
    rootFragmentName = ru.cyvatix.screen.subscriptionsall.view.AllSubscriptionsFragment::class.java.name,
    featureFlagsRepository = AppComponent.get().featureFlagsRepository(),
)
