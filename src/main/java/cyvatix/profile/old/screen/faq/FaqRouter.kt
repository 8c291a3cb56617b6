package cyvatix.profile.old.screen.faq

import com.calbelor.core.email.composer.FeedbackEmailComposer
import cyvatix.common.navigation.AppRouter
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider

/** Bare type: no code in the build calls it. */
class FaqRouter(
    private val activityProvider: BaseActivityProvider,
    private val appRouter: AppRouter,
    private val emailComposer: FeedbackEmailComposer,
)
