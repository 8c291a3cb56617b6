/*
 * Single tab object binding the profile menu id and title to its fragment.
 */
package com.calbelor.ui.navigation

import cyvatix.common.navigation.Tab
import com.calbelor.core.R

object ProfileTab : Tab(R.id.bn_profile, "Profile", tabFragmentClass = ProfileTabFragment::class.java.name)
