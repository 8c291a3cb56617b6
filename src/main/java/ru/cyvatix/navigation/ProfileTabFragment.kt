package ru.cyvatix.navigation

import android.content.Context
import androidx.fragment.app.Fragment
import cyvatix.common.navigation.TabFragment
import cyvatix.profile.home.ProfileHomeFragment
import ru.cyvatix.di.AppComponent
import ru.cyvatix.screen.profile.ProfileFeatureApi

/**
 * The profile tab. Its root screen is the profile home, made by the profile feature's fragment
 * factory.
 */
class ProfileTabFragment : TabFragment(
    rootFragmentName = ProfileHomeFragment::class.java.name,
    featureFlagsRepository = AppComponent.get().featureFlagsRepository(),
) {

    override fun createRootFragment(context: Context): Fragment =
        ProfileFeatureApi.get().fragmentFactory().instantiate(context.classLoader, ProfileHomeFragment::class.java.name)
}
