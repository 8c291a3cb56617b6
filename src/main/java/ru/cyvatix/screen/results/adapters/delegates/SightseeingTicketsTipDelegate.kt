/*
 * Shows a tip row for sightseeing tickets: the delegate claims SightseeingTicketsTipViewModel
 * items, inflates the direct flights tip layout and sets its text to the sightseeing tip string.
 * Clicks on the tip button go to the delegate's Listener, and each bind writes only the ticket
 * count.
 */
package ru.cyvatix.screen.results.adapters.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.flights.search.results.baseitem.ResultItem
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_result_direct_flights_tip.*
import ru.cyvatix.base.R
import ru.cyvatix.screen.results.viewmodel.SightseeingTicketsTipViewModel

class SightseeingTicketsTipDelegate(
    private val listener: Listener,
) : AbsListItemAdapterDelegate<SightseeingTicketsTipViewModel, ResultItem,
        SightseeingTicketsTipDelegate.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_result_direct_flights_tip, parent, false)
        )

    override fun isForViewType(
        item: ResultItem,
        items: MutableList<ResultItem>,
        position: Int
    ) = item is SightseeingTicketsTipViewModel

    override fun onBindViewHolder(
        item: SightseeingTicketsTipViewModel,
        holder: ViewHolder,
        payloads: MutableList<Any>,
    ) {
        holder.bind(item)
    }

    /**
     * Inner so the holder can reach the delegate's listener; LayoutContainer with containerView
     * lets the synthetic ticketsCount, btnTip and tvTipText references resolve against this row's
     * view.
     */
    inner class ViewHolder(
        override val containerView: View,
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bind(viewModel: SightseeingTicketsTipViewModel) {
            ticketsCount.text = viewModel.ticketsCount.toString()
        }

        /**
         * Runs once per holder: the click listener and label do not depend on the item, so bind
         * only updates the ticket count.
         */
        init{
            btnTip.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    listener.onSightseeingTicketsTipClicked()
                }
            })
            tvTipText.text = itemView.resources.getString(R.string.results_label_sightseeing_tickets_tip)
        }

    }

    interface Listener {
        fun onSightseeingTicketsTipClicked()
    }
}
