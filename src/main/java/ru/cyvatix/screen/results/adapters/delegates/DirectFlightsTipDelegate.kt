/*
 * Adapter delegate that claims DirectFlightsTipViewModel rows in a list of result items and
 * inflates the tip layout for them. Text and click handling are set once per holder; each bind
 * only writes the ticket count.
 */
package ru.cyvatix.screen.results.adapters.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import cyvatix.common.ui.util.onSafeClick
import cyvatix.flights.search.results.baseitem.ResultItem
import ru.cyvatix.base.R
import ru.cyvatix.screen.results.viewmodel.DirectFlightsTipViewModel

/**
 * The "direct flights only" tip: how many direct tickets there are, and a button that keeps only
 * them.
 */
class DirectFlightsTipDelegate(
    private val listener: Listener,
) : AbsListItemAdapterDelegate<DirectFlightsTipViewModel, ResultItem, DirectFlightsTipDelegate.ViewHolder>() {

    /**
     * Only the item's type decides the claim; position and the rest of the list are ignored.
     */
    override fun isForViewType(item: ResultItem, items: MutableList<ResultItem>, position: Int) =
        item is DirectFlightsTipViewModel

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_result_direct_flights_tip, parent, false))

    override fun onBindViewHolder(item: DirectFlightsTipViewModel, holder: ViewHolder, payloads: MutableList<Any>) {
        // The count is the only per-item data; for example, a ticketsCount of 12 shows as "12".
        // The view is looked up by id again on every bind.
        holder.itemView.findViewById<TextView>(R.id.ticketsCount).text = item.ticketsCount.toString()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The text and listener are set when the holder is created, not on bind, because they do
         * not depend on the item. Being an inner class, every holder reports to this delegate's
         * listener.
         */
        init {
            itemView.findViewById<TextView>(R.id.tvTipText).setText(R.string.results_label_direct_flights_tip)
            itemView.findViewById<View>(R.id.btnTip).onSafeClick { listener.onDirectFlightsTipClicked() }
        }
    }

    interface Listener {
        fun onDirectFlightsTipClicked()
    }
}
