/*
 * Adapter delegate for the results list that takes only EmergencyInformerViewModel items. It
 * inflates the informer row, writes the model's title and message into it, and forwards a tap to
 * the Listener with the model. The ViewHolder keeps no references to its views, so each bind looks
 * them up by id.
 */
package cyvatix.flights.search.informer.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import cyvatix.common.ui.util.onSafeClick
import cyvatix.flights.search.informer.R
import cyvatix.flights.search.results.baseitem.ResultItem

/** An emergency notice over the results: its title and message; a tap opens its details. */
class EmergencyInformerDelegate(private val listener: Listener) :
    AbsListItemAdapterDelegate<EmergencyInformerDelegate.EmergencyInformerViewModel, ResultItem, EmergencyInformerDelegate.ViewHolder>() {

    data class EmergencyInformerViewModel(val model: EmergencyInformerModel) : ResultItem

    override fun isForViewType(item: ResultItem, items: MutableList<ResultItem>, position: Int): Boolean =
        item is EmergencyInformerViewModel

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_emergency_informer, parent, false))

    override fun onBindViewHolder(item: EmergencyInformerViewModel, holder: ViewHolder, payloads: MutableList<Any>) {
        holder.itemView.findViewById<TextView>(R.id.emergencyTitleView).text = item.model.title
        holder.itemView.findViewById<TextView>(R.id.emergencyMessageView).text = item.model.message
        // The click handler is set again on every bind. After a row is reused, a tap therefore
        // reports the newly bound model, not the one shown before.
        holder.itemView.onSafeClick { listener.onEmergencyInformerClicked(item.model) }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    interface Listener {
        fun onEmergencyInformerClicked(model: EmergencyInformerModel)
    }
}
