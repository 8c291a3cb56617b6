/*
 * Marks the charter notice row; as an object, it carries no data.
 */
package cyvatix.flights.search.ticket.presentation.adapter.adapteritem

object TicketCharterItem : TicketItem
