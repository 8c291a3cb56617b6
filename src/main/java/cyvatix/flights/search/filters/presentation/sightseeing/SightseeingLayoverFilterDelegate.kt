/*
 * Renders the sightseeing-layover filter as a switch row in the filters list and keeps the row in
 * step with the filter's observable state. The delegate claims SightseeingLayoverFilterItem
 * entries, inflates view_filter_switch and hands each bound item to its ViewHolder. The holder
 * subscribes to item.filter.observe() on the computation scheduler and applies isEnabled and
 * isActive to the row on the main thread. Tapping the row flips isActive on an enabled filter, and
 * tapping the info button goes to the Callback. A subscription lives from bind until the next bind
 * or until the holder is recycled.
 */
package cyvatix.flights.search.filters.presentation.sightseeing

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cyvatix.flights.search.filters.impl.R
import cyvatix.flights.search.filters.presentation.FiltersListItem
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.view_filter_switch.*
import timber.log.Timber

class SightseeingLayoverFilterDelegate(private val callback: Callback) :
    AbsListItemAdapterDelegate<FiltersListItem.SightseeingLayoverFilterItem,
        FiltersListItem, SightseeingLayoverFilterDelegate.ViewHolder>() {

    override fun isForViewType(
        item: FiltersListItem,
        items: MutableList<FiltersListItem>,
        position: Int
    ): Boolean =
        item is FiltersListItem.SightseeingLayoverFilterItem

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return ViewHolder(inflater.inflate(R.layout.view_filter_switch, parent, false))
    }

    override fun onBindViewHolder(
        item: FiltersListItem.SightseeingLayoverFilterItem,
        holder: ViewHolder,
        payloads: MutableList<Any>
    ) {
        holder.bind(item)
    }

    /**
     * Recycling drops the holder's subscription and item, so a pooled view stops reacting to a
     * filter it no longer shows; the as? cast skips holders of any other type.
     */
    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        super.onViewRecycled(viewHolder)
        (viewHolder as? ViewHolder)?.dispose()
    }

    /**
     * Receives info-button taps; the delegate does nothing else with them.
     */
    interface Callback {
        fun sightseeingLayoverFilterInfoClicked()
    }

    /**
     * Inner so that its click handlers can reach the delegate's callback.
     */
    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer {

        /**
         * Current item; it is null between dispose and the next bind, which makes clicks and late
         * emissions do nothing.
         */
        private var data: FiltersListItem.SightseeingLayoverFilterItem? = null

        /**
         * Subscription to the current filter's stream, replaced on every bind.
         */
        private var disposable: Disposable? = null

        /**
         * The title and listeners do not depend on the item, so they are set once per holder
         * rather than on each bind.
         */
        init {
            tvTitle.text = itemView.resources.getString(R.string.filters_title_with_sightseeing_layover)

            btnInfo.visibility = View.VISIBLE
            btnInfo.setOnClickListener(::onInfoButtonClick)

            itemView.setOnClickListener(::onItemClick)
        }

        fun bind(item: FiltersListItem.SightseeingLayoverFilterItem) {
            // Drops any earlier subscription before taking the new item, so a reused holder never
            // has two live streams writing to the same view.
            dispose()
            this.data = item
            disposable = item.filter.observe()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Reads state from the held item rather than the emitted value, so once
                    // dispose clears data, an emission already on its way to the main thread
                    // changes nothing.
                    data?.filter?.let { filter ->
                        itemView.isEnabled = filter.isEnabled
                        itemView.isActivated = filter.isActive
                    }
                }, Timber::e)
        }

        fun dispose() {
            // The field is not cleared, so a second dispose just disposes the same subscription
            // again.
            disposable?.dispose()
            data = null
        }

        /**
         * Toggles only an enabled filter, turning isActive false into true and back; with no item
         * bound or a disabled filter the tap is ignored.
         */
        private fun onItemClick(view: View?) {
            data?.filter
                ?.takeIf { it.isEnabled }
                ?.also {
                    it.isActive = it.isActive.not()
                }
        }

        private fun onInfoButtonClick(view: View) {
            callback.sightseeingLayoverFilterInfoClicked()
        }
    }
}
