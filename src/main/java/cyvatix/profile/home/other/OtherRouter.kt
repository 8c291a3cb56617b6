/*
 * Opens the rate-app dialog as an overlay through the app router.
 */
package cyvatix.profile.home.other

import cyvatix.common.navigation.AppRouter
import cyvatix.profile.common.navigation.NavigationHolder
import cyvatix.profile.home.other.rateapp.RateAppDialogFragment
import ru.cyvatix.screen.profile.ProfileFeatureApi

class OtherRouter(
    private val appRouter: AppRouter,
    private val navControllerHolder: NavigationHolder,
) {

    /** The rate-app dialog, made by the profile feature's fragment factory. */
    fun openRateApp() {
        // Goes through the feature's fragment factory because RateAppDialogFragment only has a
        // constructor taking a view model factory, which plain no-argument instantiation can't
        // call.
        val fragment = ProfileFeatureApi.get().fragmentFactory()
            .instantiate(RateAppDialogFragment::class.java.classLoader!!, RateAppDialogFragment::class.java.name)
        appRouter.openOverlay(fragment)
    }
}
