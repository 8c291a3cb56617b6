/*
 * Single tab object binding the hotels menu id and title to its fragment.
 */
package com.calbelor.ui.navigation

import cyvatix.common.navigation.Tab
import com.calbelor.core.R

object HotelsTab : Tab(R.id.bn_hotels, "Hotels", tabFragmentClass = HotelsTabFragment::class.java.name)
