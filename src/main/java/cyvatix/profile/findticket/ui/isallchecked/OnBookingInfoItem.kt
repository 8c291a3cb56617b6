/*
 * When the last booking lookup succeeds, opens the screen that checks the booking's email, passing
 * that address to the router.
 */
package cyvatix.profile.findticket.ui.isallchecked

import cyvatix.profile.flightsbookinginfo.domain.model.FlightsBookingInfoItem

internal class OnBookingInfoItem(private val action: GotNothingClickedAction) : (FlightsBookingInfoItem) -> Unit {

    override operator fun invoke(item: FlightsBookingInfoItem) {
        action.viewModel.router.openCheckSuggestedEmailScreen(item.email)
    }
}
