package cyvatix.profile.findticket.ui

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavController
import cyvatix.common.navigation.AppRouter
import cyvatix.profile.findticket.R
import cyvatix.profile.findticket.ui.checksuggestedemail.CheckSuggestedEmailFragment
import cyvatix.profile.findticket.ui.chooseseller.ChooseSellerFragment
import cyvatix.profile.findticket.ui.instruction.InstructionFragment

/**
 * Moves between the steps of the find-ticket graph (find_ticket_support_nav_graph) of the feature's
 * [navController]; [close] leaves the feature, and links open in the phone's apps.
 */
class FindTicketRouter(
    private val navController: () -> NavController,
    private val appRouter: AppRouter,
    private val application: Application,
) {

    fun openCheckSuggestedEmailScreen(email: String) =
        navigate(R.id.checkSuggestedEmailFragment, CheckSuggestedEmailFragment.wrapArgsToBundle(email))

    fun openEmailAccuracyFragment() = navigate(R.id.emailAccuracyFragment)

    fun openChooseSeller(isUnknownSeller: Boolean) =
        navigate(R.id.chooseSellerFragment, ChooseSellerFragment.wrapArgsToBundle(isUnknownSeller))

    fun openSellerWarning() = navigate(R.id.sellerWarningFragment)

    fun openInstruction(instructionId: String) =
        navigate(R.id.instructionFragment, InstructionFragment.wrapArgsToBundle(isNew = true, instructionId = instructionId))

    /** The previous step; from the first one, out of the feature. */
    fun back() {
        if (!navController().popBackStack()) close()
    }

    fun close() = appRouter.back()

    /** Opens [uri] (a site, a chat, mailto:) in the app that takes it. */
    fun openLink(uri: String) {
        application.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    private fun navigate(destinationId: Int, args: Bundle? = null) = navController().navigate(destinationId, args)
}
