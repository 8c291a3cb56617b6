package cyvatix.profile.home.other.rateapp

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import cyvatix.common.navigation.AppRouter
import ru.cyvatix.screen.profile.RateAppRouter
import ru.cyvatix.screen.supportcontacts.PresentationSupportContact

/** The store's page of the app, or support's contacts for an unhappy user. */
class RateAppDialogRouter(
    private val appRouter: AppRouter,
) : RateAppRouter {

    override fun openStore() {
        val context = appRouter.currentScreen()?.context ?: return
        try {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } catch (e: ActivityNotFoundException) {
            // No store app on the device: the store's web page instead.
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${context.packageName}"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    fun openSupportContacts(contacts: List<PresentationSupportContact>) {
        appRouter.openOverlay(SupportContactsDialogFragment.create(contacts))
    }
}
