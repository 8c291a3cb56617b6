package com.calbelor.ui.navigation

import com.calbelor.app.di.ApplicationComponent
import cyvatix.common.navigation.TabFragment

/**
 * The hotels favorites tab; its root screen is the list of favorite hotels by city.
 */
class FavoritesTabFragment : TabFragment(
    rootFragmentName = FAVORITES_FRAGMENT,
    featureFlagsRepository = ApplicationComponent.get().featureFlagsRepository(),
) {

    private companion object {
        /** Named as a string: the favorites fragment does not compile yet. */
        const val FAVORITES_FRAGMENT = "com.calbelor.feature.favorites.FavoritesFragment"
    }
}
