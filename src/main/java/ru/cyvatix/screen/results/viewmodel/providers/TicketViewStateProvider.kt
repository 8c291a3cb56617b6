/*
 * Builds a TicketViewState for one proposal. The price mapper turns the proposal's price and the
 * passengers into the shown price and into whether a per-passenger note appears, and each segment
 * goes through SegmentViewStateProvider in order.
 */
package ru.cyvatix.screen.results.viewmodel.providers

import com.ixdelia.utils.AppBuildInfo
import cyvatix.common.preferences.AppPreferences
import cyvatix.common.ui.widget.multicarrierlogo.CarrierLogoMeta
import cyvatix.flights.search.results.presentation.mapper.BadgeViewStateMapper
import cyvatix.flights.search.results.presentation.mapper.DisplayPriceViewStateMapper
import cyvatix.flights.search.results.ticket.model.TicketViewState
import cyvatix.flights.search.shared.searchparams.Passengers
import cyvatix.search.shared.modelids.TicketSign
import ru.cyvatix.base.R
import ru.cyvatix.core.search.`object`.Proposal

/**
 * A ticket's card: the price for the passengers asked, the carriers, one state per segment.
 */
class TicketViewStateProvider(
    appBuildInfo: AppBuildInfo,
    badgeViewStateMapper: BadgeViewStateMapper,
    private val segmentViewStateProvider: SegmentViewStateProvider,
    private val displayPriceViewStateMapper: DisplayPriceViewStateMapper,
    appPreferences: AppPreferences,
) {

    /**
     * isAdvert defaults to false and is copied as given; the badge and seat count are always null
     * here.
     */
    fun get(proposal: Proposal, passengers: Passengers, isAdvert: Boolean = false): TicketViewState {
        val price = displayPriceViewStateMapper.map(proposal.price, passengers)
        // Logos come one per flight across every segment, in flight order, all on the same
        // background drawable, so a carrier flying twice appears twice.
        return TicketViewState(
            sign = TicketSign(proposal.sign),
            displayPrice = price.displayPrice,
            isPricePerPassengerVisible = price.isPricePerPassengerVisible,
            carrierLogoMeta = proposal.allFlights.map { CarrierLogoMeta(it.marketingCarrier, R.drawable.bg_results_carrier_logo) },
            isAddedToFavourites = proposal.isInFavorites,
            segments = proposal.segments.map(segmentViewStateProvider::get),
            badgeModel = null,
            availableSeatsCount = null,
            isAdvert = isAdvert,
        )
    }
}
