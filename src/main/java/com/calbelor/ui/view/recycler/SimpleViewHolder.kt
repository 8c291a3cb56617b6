package com.calbelor.ui.view.recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxrelay2.PublishRelay

/** A view holder whose [view] binds its item itself; a tap on it gives the item to [clicks] when there is one. */
class SimpleViewHolder<T, V>(
    val view: V,
    private val clicks: PublishRelay<T>? = null,
) : RecyclerView.ViewHolder(view) where V : View, V : ItemView<T> {

    fun bindTo(model: T) {
        view.bindTo(model)
        clicks?.let { relay -> view.setOnClickListener { relay.accept(model) } }
    }
}
