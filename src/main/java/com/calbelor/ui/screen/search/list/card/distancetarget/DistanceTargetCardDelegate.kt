package com.calbelor.ui.screen.search.list.card.distancetarget

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calbelor.ui.screen.search.list.ResultsItemModel
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.jakewharton.rxrelay2.PublishRelay

/** The results list's distance-target card; its actions go into [viewActions]. */
class DistanceTargetCardDelegate(private val viewActions: PublishRelay<Any>) : AdapterDelegate<List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int) = items[position] == ResultsItemModel.ClosableDistanceFilter

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(DistanceTargetCardView.create(parent, viewActions)) {}

    // The card binds itself: its presenter follows the distance filter.
    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) = Unit
}
