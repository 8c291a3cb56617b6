package cyvatix.profile.findticket.ui.emailaccuracy

import androidx.lifecycle.ViewModel
import cyvatix.profile.findticket.ui.FindTicketRouter

/**
 * Step 1, "was the email right?": a right or a wrong email leads to choosing the known seller (whose
 * instruction sends the ticket again); not sure, to searching the seller by what the buyer remembers.
 */
class EmailAccuracyViewModel(private val router: FindTicketRouter) : ViewModel() {

    fun handleAction(action: EmailAccuracyViewAction) {
        when (action) {
            EmailAccuracyViewAction.BackClicked -> router.back()
            EmailAccuracyViewAction.CloseClicked -> router.close()
            EmailAccuracyViewAction.CorrectEmailClicked,
            EmailAccuracyViewAction.WrongEmailClicked -> router.openChooseSeller(isUnknownSeller = false)
            EmailAccuracyViewAction.NotSureClicked -> router.openChooseSeller(isUnknownSeller = true)
            EmailAccuracyViewAction.ScreenShowed -> Unit
        }
    }
}
