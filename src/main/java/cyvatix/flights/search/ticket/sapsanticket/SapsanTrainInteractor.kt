package cyvatix.flights.search.ticket.sapsanticket

import cyvatix.flights.search.ticket.data.dataprovider.TicketDataProvider
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository
import ru.cyvatix.search.SearchDashboard

/**
 * The Sapsan train ticket's data. [DaggerSapsanTrainComponent] builds it; no screen of the build
 * shows a Sapsan train ticket (the results open a Sapsan row as an ordinary ticket), so nothing
 * calls a member of it and it is its bare type.
 */
class SapsanTrainInteractor(
    remoteConfigRepository: AsRemoteConfigRepository,
    searchDashboard: SearchDashboard,
    ticketDataProvider: TicketDataProvider
)
