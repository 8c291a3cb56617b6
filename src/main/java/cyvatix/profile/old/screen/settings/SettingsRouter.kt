package cyvatix.profile.old.screen.settings

import com.calbelor.core.email.composer.FeedbackEmailComposer
import com.ixdelia.utils.AppBuildInfo
import cyvatix.common.navigation.AppRouter
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider
import ru.cyvatix.screen.currencies.CurrenciesFragment
import ru.cyvatix.screen.region.ui.RegionFragment

/** Where the settings screen leads: the currency and region choices. */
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
}
