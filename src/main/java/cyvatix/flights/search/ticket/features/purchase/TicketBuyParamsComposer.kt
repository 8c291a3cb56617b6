package cyvatix.flights.search.ticket.features.purchase

import cyvatix.flights.search.ticket.domain.model.TicketOffer
import cyvatix.flights.search.ticket.domain.usecase.search.GetSearchInfoUseCase
import ru.cyvatix.repositories.buy.BuyInfo
import ru.cyvatix.repositories.buy.BuyRepository

/**
 * What the purchase browser buys for an offer of the ticket: the offer's agency, terms and price
 * (for all passengers), the search it comes from and the ticket; kept in the [BuyRepository] as
 * the purchase under way. [subscriptionId] is set when the ticket was opened from a price alert.
 */
class TicketBuyParamsComposer(
    private val buyRepository: BuyRepository,
    private val getSearchInfo: GetSearchInfoUseCase,
    private val subscriptionId: String?,
) {

    val isFromSubscription: Boolean get() = subscriptionId != null

    fun compose(ticketSign: String, offer: TicketOffer): BuyInfo {
        val searchId = checkNotNull(getSearchInfo().searchId) { "The search of ticket $ticketSign has no id" }
        return BuyInfo(
            gateId = offer.gateId,
            agencyName = offer.gateName,
            searchId = searchId.value,
            proposalId = offer.proposalId,
            price = offer.price,
            ticketSign = ticketSign,
            assisted = offer.assisted,
        ).also { buyRepository.buyInfo = it }
    }
}
