package cyvatix.profile.findticket.ui.isallchecked

import androidx.lifecycle.ViewModel
import cyvatix.profile.findticket.ui.FindTicketRouter
import cyvatix.profile.flightsbookinginfo.domain.model.FlightsBookingInfoItem
import cyvatix.profile.flightsbookinginfo.domain.repository.FlightsBookingInfoRepository
import io.reactivex.Maybe

/**
 * The first step, "have you checked everything?": got nothing leads to the email of the last
 * booking (or, without one, to the email accuracy step); a mistyped email to the email accuracy step.
 */
class IsAllCheckedViewModel(
    val router: FindTicketRouter,
    private val flightsBookingInfoRepository: FlightsBookingInfoRepository,
) : ViewModel() {

    private val gotNothingClickedAction = GotNothingClickedAction(this)

    fun getLastBookingInfo(): Maybe<FlightsBookingInfoItem> = flightsBookingInfoRepository.getLastBookingInfo()

    fun handleAction(action: IsAllCheckedViewAction) {
        when (action) {
            IsAllCheckedViewAction.CloseClicked -> router.close()
            IsAllCheckedViewAction.GotNothingClicked -> gotNothingClickedAction()
            IsAllCheckedViewAction.WrongEmailClicked -> router.openEmailAccuracyFragment()
            // The sample receipt is already shown whole; the screen's show and the tap change nothing.
            IsAllCheckedViewAction.ItineraryReceiptClicked, IsAllCheckedViewAction.ScreenShowed -> Unit
        }
    }
}
