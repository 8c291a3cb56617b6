package cyvatix.profile.old.screen.settings

import com.calbelor.core.email.composer.FeedbackEmailComposer
import com.ixdelia.utils.AppBuildInfo
import cyvatix.common.navigation.AppRouter
import cyvatix.feature.citizenship.ui.CitizenshipRouter
import cyvatix.profile.home.settings.notification.NotificationSettingsFragment
import cyvatix.profile.home.settings.price.PricesDisplayFragment
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider
import ru.cyvatix.screen.currencies.CurrenciesFragment
import ru.cyvatix.screen.profile.ProfileFeatureApi
import ru.cyvatix.screen.region.ui.RegionFragment

/** Where the settings screen leads: the currency, region, price display, notification and citizenship choices. */
class SettingsRouter(
    private val activityProvider: BaseActivityProvider,
    private val appBuildInfo: AppBuildInfo,
    private val appRouter: AppRouter,
    private val emailComposer: FeedbackEmailComposer,
) {

    fun openCurrencies() {
        appRouter.openScreen(CurrenciesFragment())
    }

    fun openRegion() {
        appRouter.openScreen(RegionFragment())
    }

    /** The price display choice, made by the profile feature's fragment factory. */
    fun openPricesDisplay() {
        appRouter.openScreen(profileFragment(PricesDisplayFragment::class.java))
    }

    /** The prices notification switches, made by the profile feature's fragment factory. */
    fun openNotificationSettings() {
        appRouter.openScreen(profileFragment(NotificationSettingsFragment::class.java))
    }

    /** The citizenship picker. */
    fun openCitizenship() {
        CitizenshipRouter(appRouter).openCitizenship()
    }

    private fun profileFragment(fragmentClass: Class<*>) =
        ProfileFeatureApi.get().fragmentFactory().instantiate(fragmentClass.classLoader!!, fragmentClass.name)
}
