/*
 * Dagger module of the profile feature. Its single binding comes from the companion object, so no
 * module instance is needed.
 */
package cyvatix.profile

import cyvatix.common.navigation.AppRouter
import cyvatix.profile.home.settings.CloseSettingsCallback
import dagger.Module
import dagger.Provides

@Module
abstract class ProfileFeatureModule {

    companion object {

        /** A settings screen closes by going back. */
        @Provides
        fun closeSettingsCallback(appRouter: AppRouter): CloseSettingsCallback =
            CloseSettingsCallback { appRouter.back() }
    }
}
