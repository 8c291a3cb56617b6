/*
 * Marks the single buy row; as an object, all references to it are equal.
 */
package cyvatix.flights.search.ticket.presentation.adapter.adapteritem

object TicketBuyItem : TicketItem
