/*
 * App info tab whose fragment name is copied from ProfileTabConfig on first access.
 */
package ru.cyvatix.navigation

import cyvatix.common.navigation.Tab
import ru.cyvatix.base.R

object AppInfoTab : Tab(
    id = R.id.bb_appinfo_tab,
    tag = "App info",
    fragmentName = ProfileTabConfig.appInfoFragmentName
)
