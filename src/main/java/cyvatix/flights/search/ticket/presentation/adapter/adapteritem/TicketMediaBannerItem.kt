/*
 * Wraps media banner parameters as a list row that compares by value, as a data class does.
 */
package cyvatix.flights.search.ticket.presentation.adapter.adapteritem

import cyvatix.flights.ads.core.format.mediabanner.MediaBannerParams

data class TicketMediaBannerItem(val params: MediaBannerParams) : TicketItem
