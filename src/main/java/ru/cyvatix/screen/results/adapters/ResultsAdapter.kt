/*
 * Renders the flight search results list by sending each ResultItem to the adapter delegate that
 * accepts it. One Listener object receives the action callbacks of every delegate that takes one.
 * The constructor registers the delegates and turns on stable ids, and setItems then swaps the
 * list and redraws everything.
 */
package ru.cyvatix.screen.results.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cyvatix.flights.ads.mediabanner.MediaBannerWebPageLoader
import cyvatix.flights.search.directtickets.delegates.DirectTicketsDelegate
import cyvatix.flights.search.directtickets.listener.OnDirectTicketsItemClickListener
import cyvatix.flights.search.informer.presentation.EmergencyInformerDelegate
import cyvatix.flights.search.results.baseitem.ResultItem
import cyvatix.flights.search.results.ui.animation.resultsPlaceholderAnimator
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import ru.cyvatix.screen.results.adapters.delegates.CheaperDatesDelegate
import ru.cyvatix.screen.results.adapters.delegates.CheaperRouteDelegate
import ru.cyvatix.screen.results.adapters.delegates.DirectFlightsDelegate
import ru.cyvatix.screen.results.adapters.delegates.DirectFlightsTipDelegate
import ru.cyvatix.screen.results.adapters.delegates.GoogleAdMobBannerDelegate
import ru.cyvatix.screen.results.adapters.delegates.HotelsPromoDelegate
import ru.cyvatix.screen.results.adapters.delegates.MediaBannerDelegate
import ru.cyvatix.screen.results.adapters.delegates.MetropolitanAreaDelegate
import ru.cyvatix.screen.results.adapters.delegates.NoDirectFlightsDelegate
import ru.cyvatix.screen.results.adapters.delegates.PlaceholderItemDelegate
import ru.cyvatix.screen.results.adapters.delegates.SapsanTrainDelegate
import ru.cyvatix.screen.results.adapters.delegates.SightseeingTicketsTipDelegate
import ru.cyvatix.screen.results.adapters.delegates.SoftFiltersDelegate
import ru.cyvatix.screen.results.adapters.delegates.TicketDelegate
import ru.cyvatix.screen.results.viewmodel.TicketViewModel

class ResultsAdapter(
    val onItemCreatedListener: (viewType: Int) -> Unit,
    onItemActionsListener: Listener,
    mediaBannerWebPageLoader: MediaBannerWebPageLoader,
    isDebug: Boolean
) : ListDelegationAdapter<List<ResultItem>>() {

    /**
     * The view type is reported after the delegate has built the holder, so the callback fires
     * once per created holder and not on each bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        super.onCreateViewHolder(parent, viewType).also {
            onItemCreatedListener(viewType)
        }

    override fun setItems(items: List<ResultItem>) {
        super.setItems(items)
        // Replacing the list can move every position at once, so a full data-set change is
        // signalled; with stable ids on, RecyclerView can still match rows by id.
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        val item = items[position]
        // Tickets are keyed by the hash of their sign, so a rebuilt TicketViewModel for the same
        // ticket keeps its id. Other items use their own hashCode, so equal items share an id.
        return if (item is TicketViewModel) item.ticket.sign.hashCode().toLong() else item.hashCode().toLong()
    }

    /**
     * Merges the delegates' listener interfaces so the single onItemActionsListener from the
     * constructor can be handed to every delegate below.
     */
    interface Listener :
        CheaperDatesDelegate.Listener,
        CheaperRouteDelegate.Listener,
        DirectFlightsDelegate.Listener,
        DirectFlightsTipDelegate.Listener,
        OnDirectTicketsItemClickListener,
        HotelsPromoDelegate.Listener,
        MediaBannerDelegate.Listener,
        MetropolitanAreaDelegate.Listener,
        SapsanTrainDelegate.Listener,
        SightseeingTicketsTipDelegate.Listener,
        SoftFiltersDelegate.Listener,
        TicketDelegate.Listener,
        EmergencyInformerDelegate.Listener

    init {
        // The three delegates registered with a number keep that fixed view type, and the manager
        // assigns one to each of the others. When choosing a view type, the manager asks the
        // delegates in registration order and takes the first that accepts the item.
        delegatesManager
            .addDelegate(CheaperDatesDelegate(onItemActionsListener))
            .addDelegate(CheaperRouteDelegate(onItemActionsListener))
            .addDelegate(DirectFlightsDelegate(onItemActionsListener))
            .addDelegate(DirectFlightsTipDelegate(onItemActionsListener))
            .addDelegate(10000, DirectTicketsDelegate<ResultItem>(onItemActionsListener, resultsPlaceholderAnimator))
            .addDelegate(10003, EmergencyInformerDelegate(onItemActionsListener))
            .addDelegate(HotelsPromoDelegate(onItemActionsListener))
            .addDelegate(MediaBannerDelegate(onItemActionsListener, mediaBannerWebPageLoader))
            .addDelegate(MetropolitanAreaDelegate(onItemActionsListener))
            .addDelegate(NoDirectFlightsDelegate())
            .addDelegate(PlaceholderItemDelegate())
            .addDelegate(SapsanTrainDelegate(onItemActionsListener))
            .addDelegate(SightseeingTicketsTipDelegate(onItemActionsListener))
            .addDelegate(SoftFiltersDelegate(onItemActionsListener))
            .addDelegate(10004, TicketDelegate(onItemActionsListener))
            .addDelegate(GoogleAdMobBannerDelegate(isDebug))
        // Set during construction, before any observer can be attached, so RecyclerView relies on
        // getItemId above.
        setHasStableIds(true)
    }
}
