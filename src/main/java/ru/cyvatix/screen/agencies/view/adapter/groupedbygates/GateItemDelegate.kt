/*
 * Adapter delegate that shows one gate block: a title, an optional downgrade warning, badges and a
 * horizontal, start-snapping list of offers. It claims gate items whose offer list is not exactly
 * one long. Each bind refreshes the header views, then either creates the nested OffersAdapter or
 * pushes new data into the existing one. A recycled holder therefore keeps its adapter instance.
 */
package ru.cyvatix.screen.agencies.view.adapter.groupedbygates

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.getString
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import ru.cyvatix.base.R
import ru.cyvatix.screen.agencies.model.AgencyListItem
import ru.cyvatix.screen.agencies.view.adapter.badges.BadgesAgenciesView

class GateItemDelegate :
    AbsListItemAdapterDelegate<AgencyListItem.GateViewModel, AgencyListItem, GateItemDelegate.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.item_agencies_gate,
                    parent,
                    false
                )
        )
    }

    /**
     * Matches gates whose offer count is 0, or 2 and more; a gate with exactly one offer is not
     * matched by this delegate.
     */
    override fun isForViewType(item: AgencyListItem, items: MutableList<AgencyListItem>, position: Int): Boolean =
        (item as AgencyListItem.GateViewModel).offerViewModels.size != 1

    override fun onBindViewHolder(
        item: AgencyListItem.GateViewModel,
        viewHolder: ViewHolder,
        payloads: MutableList<Any>
    ) {
        viewHolder.bind(item)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        val warningView: View = itemView.findViewById(R.id.warningView)
        val recyclerView: RecyclerView = itemView.findViewById(R.id.variantsRecyclerView)
        val agenciesBadges: BadgesAgenciesView = itemView.findViewById(R.id.agenciesBadges)

        init {
            // setHasFixedSize(true) declares that content changes do not alter the nested list's
            // own size. The horizontal layout manager and the GravitySnapHelper then align the
            // nearest offer to the start edge after a scroll.
            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager = LinearLayoutManager(
                itemView.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            val snapHelper = GravitySnapHelper(Gravity.START)
            snapHelper.attachToRecyclerView(recyclerView)
        }

        fun bind(gateInfoViewModel: AgencyListItem.GateViewModel) {
            tvTitle.alpha = 1f
            tvTitle.text = gateInfoViewModel.gateName

            // The else branch hides the warning explicitly, because a recycled holder may still
            // show the warning from a previous gate.
            if (gateInfoViewModel.isDowngradeWarningRequired) {
                showDowngradeWarning(gateInfoViewModel.gateName)
            } else {
                warningView.visibility = View.GONE
            }

            agenciesBadges.bindView(gateInfoViewModel.badges)

            // The adapter is created on the first bind only. Later binds cast it to OffersAdapter,
            // which holds because this holder only ever sets it from createTermsAdapter, and
            // replace its data through setData.
            if (recyclerView.adapter == null) {
                recyclerView.adapter = createTermsAdapter(gateInfoViewModel)
            } else {
                (recyclerView.adapter as OffersAdapter).setData(
                    gateInfoViewModel.offerViewModels,
                    gateInfoViewModel.listIndex,
                    gateInfoViewModel.showEmptyDimensionsPlaceholders
                )
            }
        }

        fun createTermsAdapter(gateInfoViewModel: AgencyListItem.GateViewModel): OffersAdapter {
            return OffersAdapter(
                gateInfoViewModel.offerViewModels,
                gateInfoViewModel.listIndex,
                gateInfoViewModel.showEmptyDimensionsPlaceholders
            )
        }

        fun showDowngradeWarning(carrierName: String?) {
            // carrierName receives the gate name from bind and is formatted into the warning
            // string; it may be null.
            val warningMessage = itemView.getString(R.string.agencies_downgrade_warning, carrierName)
            itemView.findViewById<TextView>(R.id.warningMessageTextView).text = warningMessage
            itemView.findViewById<View>(R.id.warningView).visibility = View.VISIBLE
        }
    }
}
