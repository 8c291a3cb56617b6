/*
 * Shows a media banner inside the ticket list and reports impressions and clicks to a listener.
 * Each holder wraps a MediaBannerView built with the delegate's web page loader. Each bind pushes
 * new params into the view and subscribes to its click stream, and the holder keeps that
 * subscription in its CompositeDisposable. Recycling clears the subscription, so a reused banner
 * stops reporting clicks from its earlier binding.
 */
package cyvatix.flights.search.ticket.presentation.adapter.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cyvatix.flights.ads.core.format.mediabanner.MediaBannerParams
import cyvatix.flights.ads.mediabanner.MediaBannerView
import cyvatix.flights.ads.mediabanner.MediaBannerWebPageLoader
import cyvatix.flights.search.ticket.presentation.adapter.adapteritem.TicketItem
import cyvatix.flights.search.ticket.presentation.adapter.adapteritem.TicketMediaBannerItem
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import ru.cyvatix.utils.AndroidUtils

class TicketMediaBannerDelegate(
    private val listener: Listener,
    private val webPageLoader: MediaBannerWebPageLoader
) : AbsListItemAdapterDelegate<TicketMediaBannerItem, TicketItem, TicketMediaBannerDelegate.ViewHolder>() {

    override fun isForViewType(item: TicketItem, items: MutableList<TicketItem>, position: Int): Boolean =
        item is TicketMediaBannerItem

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val view = MediaBannerView.create(parent, webPageLoader).apply {
            // The cast assumes MediaBannerView.create gave the view margin layout params. The 12
            // dp is added on top of any top margin already set.
            layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin += AndroidUtils.convertDPtoPixels(context, 12f)
            }
        }
        return ViewHolder(listener, view)
    }

    override fun onBindViewHolder(item: TicketMediaBannerItem, holder: ViewHolder, payloads: MutableList<Any>) {
        // An impression is reported on every bind, including a rebind of the same item after
        // scrolling back to it.
        holder.bindTo(item.params)
        listener.onMediaBannerImpression()
    }

    /**
     * Only this delegate's holders are disposed, and other holder types pass straight to the base
     * call.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? ViewHolder)?.dispose()
        super.onViewRecycled(holder)
    }

    inner class ViewHolder(
        val listener: Listener,
        private val view: MediaBannerView
    ) : RecyclerView.ViewHolder(view) {

        /**
         * Holds the click subscription for the current binding only.
         */
        private val disposable = CompositeDisposable()

        fun bindTo(params: MediaBannerParams) {
            // Old subscriptions are cleared first so a rebind without recycling does not report
            // one tap twice. clear() keeps the composite usable for the new subscription.
            disposable.clear()
            view.bindTo(params)

            view
                .observeClicks()
                .subscribeBy(onNext = { listener.onMediaBannerClick() })
                .addTo(disposable)
        }

        /**
         * Called from onViewRecycled to drop the click subscription.
         */
        fun dispose() {
            disposable.clear()
        }
    }

    interface Listener {

        fun onMediaBannerImpression()

        fun onMediaBannerClick()
    }

    companion object
}
