package cyvatix.flights.search.ticket.features.subscribe

import cyvatix.flights.search.ticket.data.dataprovider.TicketDataProvider
import io.reactivex.Completable
import cyvatix.flights.search.ticket.domain.usecase.search.GetSearchInfoUseCase
import cyvatix.flights.search.ticket.domain.usecase.ticket.GetCurrentTicketUseCase
import ru.cyvatix.repositories.searching.SearchDataRepository
import ru.cyvatix.repositories.subscriptions.CommonSubscriptionsRepository
import ru.cyvatix.repositories.subscriptions.SubscriptionAvailabilityInteractor
import ru.cyvatix.repositories.subscriptions.SubscriptionTasksRepository
import ru.cyvatix.repositories.subscriptions.TicketSubscriptionsRepository

/**
 * Following a ticket's price. Whether it can be followed: not in the instant app, not for a
 * business class search, and only while an agency sells the ticket. The subscription (made on the
 * subscriptions server, kept with the ticket and its search) is the ticket subscriptions
 * repository's.
 */
class TicketSubscribeInteractor(
    commonSubscriptionsRepository: CommonSubscriptionsRepository,
    private val ticketDataProvider: TicketDataProvider,
    private val ticketSubscriptionsRepository: TicketSubscriptionsRepository,
    private val searchDataRepository: SearchDataRepository,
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

    fun isSubscribed(): Boolean = ticketSubscriptionsRepository.isSubscribed(getCurrentTicket().sign)

    fun subscribe(): Completable =
        Completable.defer {
            ticketSubscriptionsRepository.subscribe(
                proposal = ticketDataProvider.ticket,
                searchParams = ticketDataProvider.searchParams(),
                searchTags = ticketDataProvider.searchTags(),
                searchId = searchDataRepository.searchData?.searchId.orEmpty(),
                airlines = ticketDataProvider.airlines(),
                gates = ticketDataProvider.gatesInfo(),
            ).ignoreElement()
        }

    fun unsubscribe(): Completable = ticketSubscriptionsRepository.unsubscribe(getCurrentTicket().sign)
}
