package ru.cyvatix.screen.results.adapters.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import cyvatix.flights.search.results.baseitem.ResultItem
import ru.cyvatix.base.R

/**
 * A row kind that the results' builder does not make yet (its data comes with its own area): the
 * adapter knows it, and such a row would take no room.
 */
abstract class UnshownItemDelegate<T : ResultItem>(
    private val type: Class<T>,
) : AbsListItemAdapterDelegate<T, ResultItem, UnshownItemDelegate.ViewHolder>() {

    override fun isForViewType(item: ResultItem, items: MutableList<ResultItem>, position: Int) =
        type.isInstance(item)

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_result_unshown, parent, false))

    override fun onBindViewHolder(item: T, holder: ViewHolder, payloads: MutableList<Any>) = Unit

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
