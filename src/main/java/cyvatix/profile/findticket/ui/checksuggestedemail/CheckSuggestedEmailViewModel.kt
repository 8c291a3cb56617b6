package cyvatix.profile.findticket.ui.checksuggestedemail

import androidx.lifecycle.ViewModel
import cyvatix.profile.findticket.ui.FindTicketRouter

/** Is the last booking's email the one the ticket went to: yes leads to choosing the seller, no to the email accuracy step. */
class CheckSuggestedEmailViewModel(private val router: FindTicketRouter) : ViewModel() {

    fun onCorrectClicked() = router.openChooseSeller(isUnknownSeller = false)

    fun onIncorrectClicked() = router.openEmailAccuracyFragment()
}
