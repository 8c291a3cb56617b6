/*
 * Exposes the data source's set method as a plain function value, passing each TicketData call to
 * it.
 */
package cyvatix.flights.search.ticket.data.repository

import cyvatix.flights.search.ticket.data.datasource.CurrentTicketDataSource
import cyvatix.flights.search.ticket.domain.model.TicketData

private class CurrentTicketDataSetter(
    source: CurrentTicketDataSource
) : (TicketData) -> Unit by source::set
