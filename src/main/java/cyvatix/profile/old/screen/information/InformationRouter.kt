package cyvatix.profile.old.screen.information

import com.ixdelia.utils.AppBuildInfo
import cyvatix.common.navigation.AppRouter
import cyvatix.profile.old.router.ProfileScreenRouter
import ru.cyvatix.api.LicenseUrlProvider
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider

/** Bare type: no code in the build calls it. */
class InformationRouter(
    private val activityProvider: BaseActivityProvider,
    private val appBuildInfo: AppBuildInfo,
    private val profileScreenRouter: ProfileScreenRouter,
    private val appRouter: AppRouter,
    private val licenseUrlProvider: LicenseUrlProvider,
)
