package cyvatix.profile.old.presenter

import cyvatix.profile.old.router.ProfileRouter
import cyvatix.profile.old.screen.faq.FaqInteractor
import ru.cyvatix.screen.profile.interactor.ProfileInteractor
import ru.cyvatix.utils.ExternalIntentHelper

/** Bare type: no code in the build calls it (ProfileFragment has no view that takes it). */
class ProfilePresenter(
    private val router: ProfileRouter,
    private val profileInteractor: ProfileInteractor,
    private val faqInteractor: FaqInteractor,
    private val externalIntentHelper: ExternalIntentHelper,
)
