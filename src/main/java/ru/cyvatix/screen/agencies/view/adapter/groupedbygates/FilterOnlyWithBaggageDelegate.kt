/*
 * Adapter delegate for the checkbox row that filters agencies to those with baggage. A tap
 * anywhere on the row toggles the checkbox and posts an AgencyOnlyWithBaggageCheckedEvent with the
 * new state to the bus. Binding only copies isChecked from the BaggageFilterModel into the
 * checkbox and posts nothing.
 */
package ru.cyvatix.screen.agencies.view.adapter.groupedbygates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.MonkeySafeClickListener
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import ru.cyvatix.BusProvider
import ru.cyvatix.base.R
import ru.cyvatix.ottoevents.ticket.AgencyOnlyWithBaggageCheckedEvent
import ru.cyvatix.screen.agencies.model.AgencyListItem

class FilterOnlyWithBaggageDelegate :
    AbsListItemAdapterDelegate<AgencyListItem.BaggageFilterModel, AgencyListItem, FilterOnlyWithBaggageDelegate.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.item_agencies_filter_only_with_baggage,
                    parent,
                    false
                )
        )
    }

    override fun isForViewType(item: AgencyListItem, items: MutableList<AgencyListItem>, position: Int): Boolean {
        return item is AgencyListItem.BaggageFilterModel
    }

    override fun onBindViewHolder(
        item: AgencyListItem.BaggageFilterModel,
        viewHolder: ViewHolder,
        payloads: MutableList<Any>
    ) {
        viewHolder.bind(item.isChecked)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val checkBox: AppCompatCheckBox = itemView.findViewById(R.id.checkBox)
        /**
         * Fetched once when the holder is created and reused for every click on it.
         */
        val eventBus: BusProvider = BusProvider.getInstance()

        init {
            // The listener sits on the whole row rather than only on the checkbox. It is set once
            // in init, so a recycled holder keeps it.
            itemView.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    checkBox.toggle()
                    // The event is posted after toggle, so it carries the state the user just
                    // chose; for example, an unchecked box becomes checked and true is sent.
                    eventBus.post(AgencyOnlyWithBaggageCheckedEvent(checkBox.isChecked))
                }
            })
        }

        fun bind(isChecked: Boolean) {
            checkBox.isChecked = isChecked
        }
    }
}
