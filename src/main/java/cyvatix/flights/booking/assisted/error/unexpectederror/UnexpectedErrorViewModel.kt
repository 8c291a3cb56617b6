package cyvatix.flights.booking.assisted.error.unexpectederror

import androidx.lifecycle.ViewModel
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitParams
import cyvatix.flights.booking.assisted.repository.ClickDataRepository

/**
 * The unexpected-error screen: the user goes back to the ticket, or, once the gate has registered
 * the click on its offer, continues on the gate's own purchase page.
 */
class UnexpectedErrorViewModel(
    private val router: UnexpectedErrorRouter,
    private val statistics: UnexpectedErrorStatistics,
    private val initParams: AssistedBookingInitParams,
    private val clickDataRepository: ClickDataRepository,
) : ViewModel() {

    /**
     * The gate's page can take the booking over only after the click on the offer was registered
     * with the gate; before that there is nothing there to continue.
     */
    val isRedirectAvailable: Boolean
        get() = clickDataRepository.getClickDataOrNull() != null

    /** The gate whose purchase page the redirect opens. */
    val gateName: String
        get() = initParams.buyInfo.agencyName

    fun onRedirectClicked() {
        statistics.trackRedirect()
        router.redirectToGatePurchasePage()
    }

    fun onGoBackClicked() {
        statistics.trackGoBack()
        router.exitAssistedBooking()
    }
}
