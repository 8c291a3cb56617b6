/*
 * Holds one process-wide TicketAdapterApi set through init; calling get before init throws, since
 * the lateinit field is still unset.
 */
package cyvatix.flights.search.ticket.adapter

import cyvatix.flights.search.ticket.TicketFragmentFactory

interface TicketAdapterApi {

  val ticketFragmentFactory: TicketFragmentFactory

  companion object {
    private lateinit var instance: TicketAdapterApi

    fun init(impl: TicketAdapterApi) {
      instance = impl
    }

    fun get(): TicketAdapterApi = instance
  }
}
