/*
 * Shows a Sapsan train offer as one row in the results list: the delegate claims SapsanViewModel
 * items, inflates a SapsanTrainItemView and fills its content description label with the app name
 * once per created view. Each bind passes the model to the view and sets a click listener that
 * reports the model's ticketSign and the holder's position to the Listener given to the delegate.
 */
package ru.cyvatix.screen.results.adapters.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.getString
import cyvatix.flights.search.results.baseitem.ResultItem
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import ru.cyvatix.base.R
import ru.cyvatix.dependencies.CyvatixDependencies
import ru.cyvatix.screen.results.view.SapsanTrainItemView
import ru.cyvatix.screen.results.viewmodel.SapsanViewModel

class SapsanTrainDelegate(
    private val listener: Listener
) : AbsListItemAdapterDelegate<SapsanViewModel, ResultItem, SapsanTrainDelegate.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val root = LayoutInflater.from(parent.context).inflate(
            R.layout.item_result_sapsan_train,
            parent,
            false
        ) as SapsanTrainItemView
        // Set at creation rather than in bind because the text depends only on the app name, not
        // on the item.
        root.findViewById<TextView>(R.id.content_description).text = root.getString(
            R.string.sapsan_train_content,
            CyvatixDependencies.get().appBuildInfo().appName
        )
        return ViewHolder(root, listener)
    }

    override fun isForViewType(
        item: ResultItem,
        items: MutableList<ResultItem>,
        position: Int
    ) = item is SapsanViewModel

    override fun onBindViewHolder(
        viewModel: SapsanViewModel,
        viewHolder: ViewHolder,
        payloads: MutableList<Any>
    ) {
        viewHolder.bind(viewModel)
    }

    class ViewHolder(
        itemView: View,
        private val listener: Listener,
    ) : RecyclerView.ViewHolder(itemView) {

        fun bind(viewModel: SapsanViewModel): Unit = with(itemView as SapsanTrainItemView) {
            setData(viewModel)
            // A new listener replaces the old one on every bind so the click uses the current
            // model; adapterPosition is read at click time and can be RecyclerView.NO_POSITION if
            // the holder is no longer tied to an item.
            setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    listener.onSapsanTicketClicked(viewModel.ticketSign, adapterPosition)
                }
            })
        }
    }

    interface Listener {
        fun onSapsanTicketClicked(ticketSign: String, position: Int)
    }
}
