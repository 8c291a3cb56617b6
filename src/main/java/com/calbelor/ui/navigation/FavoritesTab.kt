/*
 * Single tab object binding the favorites menu id and title to its fragment.
 */
package com.calbelor.ui.navigation

import cyvatix.common.navigation.Tab
import com.calbelor.core.R

object FavoritesTab : Tab(R.id.bn_favorites, "Favorites", tabFragmentClass = FavoritesTabFragment::class.java.name)
