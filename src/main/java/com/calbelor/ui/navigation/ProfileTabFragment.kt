package com.calbelor.ui.navigation

import android.content.Context
import androidx.fragment.app.Fragment
import com.calbelor.app.di.ApplicationComponent
import com.calbelor.dependencies.profileFeatureDependencies
import com.calbelor.feature.profile.main.ProfileFragment
import cyvatix.common.navigation.TabFragment

/**
 * The hotels profile tab; its root screen is the hotels profile, made with its graph
 * (ProfileFragment is built only through create()).
 */
class ProfileTabFragment : TabFragment(
    rootFragmentName = ProfileFragment::class.java.name,
    featureFlagsRepository = ApplicationComponent.get().featureFlagsRepository(),
) {

    override fun createRootFragment(context: Context): Fragment = ProfileFragment.create(profileFeatureDependencies())
}
