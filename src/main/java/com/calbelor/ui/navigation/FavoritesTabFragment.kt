package com.calbelor.ui.navigation

import android.content.Context
import androidx.fragment.app.Fragment
import com.calbelor.app.di.ApplicationComponent
import com.calbelor.dependencies.favoritesFeatureDependencies
import com.calbelor.feature.favorites.FavoritesFragment
import cyvatix.common.navigation.TabFragment

/**
 * The hotels favorites tab; its root screen is the list of favorite hotels by city, made with its
 * graph (FavoritesFragment is built only through create()).
 */
class FavoritesTabFragment : TabFragment(
    rootFragmentName = FavoritesFragment::class.java.name,
    featureFlagsRepository = ApplicationComponent.get().featureFlagsRepository(),
) {

    override fun createRootFragment(context: Context): Fragment = FavoritesFragment.create(favoritesFeatureDependencies())
}
