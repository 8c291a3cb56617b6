package cyvatix.profile.old.presenter

import cyvatix.common.performance.PerformanceTracker
import cyvatix.profile.auth.api.LoginInteractor
import cyvatix.profile.auth.api.LoginStatsInteractor
import cyvatix.profile.old.interactor.ProfileHomeScreenInteractor
import cyvatix.profile.old.router.ProfileHomeScreenRouter
import cyvatix.profile.old.router.ProfileRouter
import cyvatix.profile.old.router.ProfileScreenRouter
import cyvatix.profile.old.screen.faq.FaqInteractor
import cyvatix.profile.old.screen.faq.FaqRouter
import cyvatix.profile.old.support.ProfileSupportContactsInteractor
import ru.cyvatix.screen.documents.statistics.DocumentsStatisticsInteractor

/** Bare type: no code in the build calls it (no view of the old profile home is in the first commit). */
class ProfileHomeScreenPresenter(
    private val interactor: ProfileHomeScreenInteractor,
    private val router: ProfileHomeScreenRouter,
    private val loginInteractor: LoginInteractor,
    private val profileRouter: ProfileRouter,
    private val documentsStatisticsInteractor: DocumentsStatisticsInteractor,
    private val loginStatsInteractor: LoginStatsInteractor,
    private val profileSupportContactsInteractor: ProfileSupportContactsInteractor,
    private val faqRouter: FaqRouter,
    private val performanceTracker: PerformanceTracker,
    private val profileScreenRouter: ProfileScreenRouter,
    private val faqInteractor: FaqInteractor,
)
