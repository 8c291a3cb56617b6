package cyvatix.flights.search.ticket.features.subscribe

import cyvatix.flights.search.ticket.data.dataprovider.TicketDataProvider
import cyvatix.flights.search.ticket.domain.usecase.search.GetSearchInfoUseCase
import cyvatix.flights.search.ticket.domain.usecase.ticket.GetCurrentTicketUseCase
import ru.cyvatix.repositories.searching.SearchDataRepository
import ru.cyvatix.repositories.subscriptions.CommonSubscriptionsRepository
import ru.cyvatix.repositories.subscriptions.SubscriptionAvailabilityInteractor
import ru.cyvatix.repositories.subscriptions.SubscriptionTasksRepository
import ru.cyvatix.repositories.subscriptions.TicketSubscriptionsRepository

/**
 * Following a ticket's price. Whether it can be followed: not in the instant app, not for a
 * business class search, and only while an agency sells the ticket. Keeping the subscription is
 * the subscriptions repositories' work (area subscriptions-explore); they hold no members yet.
 */
class TicketSubscribeInteractor(
    commonSubscriptionsRepository: CommonSubscriptionsRepository,
    private val ticketDataProvider: TicketDataProvider,
    ticketSubscriptionsRepository: TicketSubscriptionsRepository,
    searchDataRepository: SearchDataRepository,
    private val subscriptionAvailabilityInteractor: SubscriptionAvailabilityInteractor,
    subscriptionTasksRepository: SubscriptionTasksRepository,
    private val getCurrentTicket: GetCurrentTicketUseCase,
    getSearchInfo: GetSearchInfoUseCase,
) {

    fun isSubscriptionAvailable(): Boolean =
        subscriptionAvailabilityInteractor.isAvailableFor(ticketDataProvider.searchParams()) &&
            getCurrentTicket().offers.isNotEmpty()

    /** A business class search can't be followed (the screen says so in a toast). */
    fun isBusinessClass(): Boolean =
        subscriptionAvailabilityInteractor.isBusinessClass(ticketDataProvider.searchParams())
}
