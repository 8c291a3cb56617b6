/*
 * Bottom-bar tab hosting SubscriptionsTabFragment under the Subscriptions tag.
 */
package ru.cyvatix.navigation

import cyvatix.common.navigation.Tab
import ru.cyvatix.base.R

object SubscriptionsTab : Tab(
    id = R.id.bb_subscriptions_tab,
    tag = "Subscriptions",
    fragmentName = SubscriptionsTabFragment::class.java.name,
)
