package com.calbelor.ui.view.recycler.delegate

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calbelor.ui.view.recycler.ItemView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

/**
 * An adapter delegate for one kind of item: [isForViewType] picks the items, [createView] makes
 * the item view and the view binds its item (with the change payloads) itself.
 */
abstract class BaseAdapterDelegate<T, V> : AdapterDelegate<List<Any>>() where V : View, V : ItemView<T> {

    abstract fun createView(parent: ViewGroup): V

    abstract fun isForViewType(item: Any): Boolean

    override fun isForViewType(items: List<Any>, position: Int): Boolean = isForViewType(items[position])

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(createView(parent)) {}

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        (holder.itemView as V).bindTo(items[position] as T, payloads)
    }
}
