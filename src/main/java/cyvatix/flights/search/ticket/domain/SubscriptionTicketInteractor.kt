/*
 * Provides ticket data for a subscription-backed ticket: the proposal, sharing details and
 * subscription flags, all read from the ticket data provider on each access. The subscription
 * members cast the provider to SubscriptionTicketDataProvider, so they need that implementation
 * injected. A refresh updates the provider first and then makes the refreshed proposal the current
 * ticket.
 */
package cyvatix.flights.search.ticket.domain

import cyvatix.common.date.getTimeUTC
import cyvatix.flights.search.ticket.adapter.v1.dataprovider.SubscriptionTicketDataProvider
import cyvatix.flights.search.ticket.data.dataprovider.TicketDataProvider
import cyvatix.flights.search.ticket.domain.usecase.search.GetSearchInfoUseCase
import cyvatix.flights.search.ticket.domain.usecase.ticket.ChangeCurrentTicketUseCase
import io.reactivex.Completable
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.db.objects.subscriptions.TicketSubscriptionDBData
import ru.cyvatix.screen.ticket.feature.sharing.TicketSharingInteractor

class SubscriptionTicketInteractor(
  private val ticketDataProvider: TicketDataProvider,
  private val changeTicket: ChangeCurrentTicketUseCase,
  private val getSearchInfo: GetSearchInfoUseCase,
) {

  val proposal: Proposal get() = ticketDataProvider.ticket

  /**
   * searchTimestamp falls back to 0 when the search has no finish timestamp.
   */
  val sharingInfo: TicketSharingInteractor.TicketSharingInfo
    get() = TicketSharingInteractor.TicketSharingInfo(
      proposal = ticketDataProvider.ticket,
      searchParams = ticketDataProvider.searchParams(),
      searchTimestamp = getSearchInfo.invoke().finishTimestamp?.getTimeUTC() ?: 0L,
      allAirlines = ticketDataProvider.airlines(),
      lastUpdatePosition = "subscription",
    )

  /**
   * Throws ClassCastException if the provider is not a SubscriptionTicketDataProvider, and the
   * three properties below read through this cast.
   */
  val ticketSubscription: TicketSubscriptionDBData
    get() = (ticketDataProvider as SubscriptionTicketDataProvider).ticketSubscription

  val subscriptionTicketId: String
    get() = ticketSubscription.ticketId

  val isTicketActual: Boolean
    get() = ticketSubscription.isActual

  val isTicketDisappearedFromResults: Boolean
    get() = ticketSubscription.isDisappearedFromResults

  fun updateTicketData(): Completable {
    // The action runs only when the Completable is subscribed, on whatever scheduler the caller
    // chooses.
    return Completable.fromAction {
      (ticketDataProvider as SubscriptionTicketDataProvider).updateTicket()
      // proposal is read after updateTicket, so the current ticket changes to the sign of the
      // refreshed data.
      changeTicket(proposal.sign)
    }
  }
}
