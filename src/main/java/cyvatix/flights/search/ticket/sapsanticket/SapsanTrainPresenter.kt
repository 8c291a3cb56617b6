package cyvatix.flights.search.ticket.sapsanticket

import cyvatix.flights.search.ticket.features.purchase.TicketBuyParamsComposer
import cyvatix.flights.search.ticket.router.TicketRouter
import ru.cyvatix.screen.ticket.statistics.TicketStatisticsInteractor
import ru.cyvatix.source.DeviceDataProvider

/**
 * The Sapsan train ticket screen's presenter. [DaggerSapsanTrainComponent] builds it; no fragment
 * of the build opens that screen (no view names it), so it is its bare type.
 */
class SapsanTrainPresenter(
    deviceDataProvider: DeviceDataProvider,
    interactor: SapsanTrainInteractor,
    ticketBuyParamsComposer: TicketBuyParamsComposer,
    router: TicketRouter,
    ticketStatisticsInteractor: TicketStatisticsInteractor
)
