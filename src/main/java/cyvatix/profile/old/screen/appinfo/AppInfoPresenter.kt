package cyvatix.profile.old.screen.appinfo

import com.ixdelia.utils.AppBuildInfo

/** The old app info screen's presenter. Bare type: no view in the build shows it (the profile home's information section does). */
class AppInfoPresenter(
    private val router: AppInfoRouter,
    private val interactor: AppInfoInteractor,
    private val appBuildInfo: AppBuildInfo,
)
