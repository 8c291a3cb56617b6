package cyvatix.profile.old.screen.airlines.router

import cyvatix.common.navigation.AppRouter
import cyvatix.profile.common.navigation.OpenContactDelegate
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider
import ru.cyvatix.utils.email.FeedbackSubjectComposer

/** Bare type: no code in the build calls it. */
class AirlinesRouter(
    private val activityProvider: BaseActivityProvider,
    private val appRouter: AppRouter,
    private val feedbackSubjectComposer: FeedbackSubjectComposer,
    private val openContactDelegate: OpenContactDelegate,
)
