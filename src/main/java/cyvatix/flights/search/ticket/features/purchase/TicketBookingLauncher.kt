package cyvatix.flights.search.ticket.features.purchase

import cyvatix.flights.search.ticket.domain.model.TicketData
import cyvatix.flights.search.ticket.domain.model.TicketOffer
import cyvatix.flights.search.ticket.domain.usecase.search.GetSearchInfoUseCase
import cyvatix.flights.search.ticket.router.TicketRouter
import org.threeten.bp.LocalDate
import ru.cyvatix.core.identification.UserIdentificationPrefs
import ru.cyvatix.screen.ticket.statistics.TicketStatisticsInteractor

/**
 * "Buy": opens the purchase browser (an assisted gate's offer: the assisted booking's launch) on the offer the user looks at (or, for the downgraded gate's
 * row, on that gate's offer). Nothing opens when the ticket has no offer, or when its first flight's
 * day has passed (the search has to run again); the result says which.
 */
class TicketBookingLauncher(
    private val ticketRouter: TicketRouter,
    private val ticketBuyParamsComposer: TicketBuyParamsComposer,
    private val ticketStatisticsInteractor: TicketStatisticsInteractor,
    userIdentificationPrefs: UserIdentificationPrefs,
    private val getSearchInfo: GetSearchInfoUseCase,
) {

    enum class Result { LAUNCHED, NO_OFFER, DATE_PASSED }

    fun launch(ticket: TicketData, source: String, today: LocalDate = LocalDate.now()): Result =
        launchOffer(ticket, ticket.selectedOffer, source, today)

    /** The offer of the gate [gateId] (the downgraded gate's row passes its gate as the offer code). */
    fun launchGateOffer(ticket: TicketData, gateId: String, source: String, today: LocalDate = LocalDate.now()): Result =
        launchOffer(ticket, ticket.offers.filter { it.gateId == gateId }.minByOrNull { it.price }, source, today)

    private fun launchOffer(ticket: TicketData, offer: TicketOffer?, source: String, today: LocalDate): Result {
        offer ?: return Result.NO_OFFER
        val firstDate = getSearchInfo().searchParams.segments.firstOrNull()?.date
        if (firstDate != null && firstDate.isBefore(today)) return Result.DATE_PASSED
        ticketStatisticsInteractor.trackBuyClicked(offer, source)
        val buyInfo = ticketBuyParamsComposer.compose(ticket.sign, offer)
        if (offer.isAssisted) {
            ticketRouter.openAssistedBooking(AssistedBookingInitParamsMapper.map(ticket, buyInfo, getSearchInfo().searchParams.passengers))
        } else {
            ticketRouter.openPurchaseBrowser(buyInfo)
        }
        return Result.LAUNCHED
    }
}
