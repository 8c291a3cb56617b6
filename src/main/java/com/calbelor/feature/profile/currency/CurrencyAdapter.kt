package com.calbelor.feature.profile.currency

import androidx.recyclerview.widget.RecyclerView
import com.calbelor.feature.profile.currency.item.CurrencyItemModel
import com.calbelor.feature.profile.currency.item.CurrencyItemView
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

/**
 * The currencies in the API's order, a gap after the first `highlightCount` (the popular ones);
 * a filter keeps the rows whose code or name holds its text.
 */
class CurrencyAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var data: List<CurrencyItemModel> = emptyList()
    private var highlightCount = 0
    private var filter = ""
    private var shown: List<CurrencyItemModel> = emptyList()
    private val selection = PublishRelay.create<CurrencyItemModel>()

    fun updateData(data: List<CurrencyItemModel>, highlightCount: Int) {
        this.data = data
        this.highlightCount = highlightCount
        refresh()
    }

    fun updateFilter(text: String) {
        filter = text.trim()
        refresh()
    }

    fun observeSelection(): Observable<CurrencyItemModel> = selection

    /** Whether the row at [position] ends the popular group (a divider follows it). */
    fun isLastHighlighted(position: Int): Boolean = filter.isEmpty() && highlightCount > 0 && position == highlightCount - 1

    private fun refresh() {
        shown = if (filter.isEmpty()) {
            data
        } else {
            data.filter { it.code.contains(filter, ignoreCase = true) || it.name.contains(filter, ignoreCase = true) }
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = shown.size

    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(CurrencyItemView.create(parent)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = shown[position]
        (holder.itemView as CurrencyItemView).bindTo(item)
        holder.itemView.setOnClickListener { selection.accept(item) }
    }
}
