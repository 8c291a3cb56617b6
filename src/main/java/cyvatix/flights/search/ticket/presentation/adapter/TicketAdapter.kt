/*
 * Feeds a RecyclerView with a list of TicketItem values and draws each one through one of fourteen
 * adapter delegates, most of which share the same listener. The constructor registers the
 * delegates and seeds an empty list. After that, each setItems call diffs the current list against
 * the new one with TicketDiffUtilCallback, swaps the list in and sends the resulting notifications
 * to the RecyclerView.
 */
package cyvatix.flights.search.ticket.presentation.adapter

import androidx.recyclerview.widget.DiffUtil
import cyvatix.flights.ads.mediabanner.MediaBannerWebPageLoader
import cyvatix.flights.search.ticket.presentation.adapter.adapteritem.TicketItem
import cyvatix.flights.search.ticket.presentation.adapter.delegate.TicketBaggageUpsellDelegate
import cyvatix.flights.search.ticket.presentation.adapter.delegate.TicketBuyDelegate
import cyvatix.flights.search.ticket.presentation.adapter.delegate.TicketCharterDelegate
import cyvatix.flights.search.ticket.presentation.adapter.delegate.TicketDowngradedGateOfferDelegate
import cyvatix.flights.search.ticket.presentation.adapter.delegate.TicketDowngradedGateWarningDelegate
import cyvatix.flights.search.ticket.presentation.adapter.delegate.TicketMediaBannerDelegate
import cyvatix.flights.search.ticket.presentation.adapter.delegate.TicketPriceInfoDelegate
import cyvatix.flights.search.ticket.presentation.adapter.delegate.TicketRestrictionsDelegate
import cyvatix.flights.search.ticket.presentation.adapter.delegate.TicketSegmentFlightDelegate
import cyvatix.flights.search.ticket.presentation.adapter.delegate.TicketSegmentLayoverDelegate
import cyvatix.flights.search.ticket.presentation.adapter.delegate.TicketSegmentScheduleDelegate
import cyvatix.flights.search.ticket.presentation.adapter.delegate.TicketSegmentTitleDelegate
import cyvatix.flights.search.ticket.presentation.adapter.delegate.TicketUpsaleDelegate
import cyvatix.flights.search.ticket.presentation.adapter.delegate.TicketVisaWarningDelegate
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter

/**
 * The listener goes to every delegate that takes one, and the banner loader goes only to the media
 * banner delegate; the adapter keeps neither of them itself.
 */
class TicketAdapter(
    listener: TicketListener,
    mediaBannerWebPageLoader: MediaBannerWebPageLoader,
) : ListDelegationAdapter<List<TicketItem>>() {

    init {
        // The delegates manager gives out numeric view types by registration index, so changing
        // this order changes the view type numbers; each delegate's own type check decides which
        // TicketItem subtypes it draws.
        delegatesManager
            .addDelegate(TicketMediaBannerDelegate(listener, mediaBannerWebPageLoader))
            .addDelegate(TicketPriceInfoDelegate(listener))
            .addDelegate(TicketBuyDelegate(listener))
            .addDelegate(TicketBaggageUpsellDelegate(listener))
            .addDelegate(TicketDowngradedGateOfferDelegate(listener))
            .addDelegate(TicketDowngradedGateWarningDelegate())
            .addDelegate(TicketUpsaleDelegate(listener))
            .addDelegate(TicketCharterDelegate(listener))
            .addDelegate(TicketVisaWarningDelegate(listener))
            .addDelegate(TicketSegmentTitleDelegate())
            .addDelegate(TicketSegmentScheduleDelegate(listener))
            .addDelegate(TicketSegmentFlightDelegate(listener))
            .addDelegate(TicketSegmentLayoverDelegate(listener))
            .addDelegate(TicketRestrictionsDelegate(listener))

        // Assigns the backing list directly, without diffing, so that the first setItems call
        // already has a non-null old list to diff against.
        items = listOf()
    }

    override fun setItems(items: List<TicketItem>) {
        // The diff runs synchronously on the calling thread with move detection off, so a
        // reordered item shows up as a removal plus an insertion; the cast relies on the list
        // seeded in init.
        val result = DiffUtil.calculateDiff(TicketDiffUtilCallback(this.items as List<TicketItem>, items), false)
        // The new list must be stored before dispatching, because the notifications make
        // RecyclerView bind positions from the current items.
        this.items = items
        result.dispatchUpdatesTo(this)
    }
}
