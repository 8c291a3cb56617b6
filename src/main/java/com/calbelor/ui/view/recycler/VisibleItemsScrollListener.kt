package com.calbelor.ui.view.recycler

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Reports the range of adapter positions shown (first to last, both included) when the list is
 * laid out and after each scroll; the same range is not reported twice in a row.
 */
class VisibleItemsScrollListener(
    recyclerView: RecyclerView,
    private val onVisibleItemsChanged: (Pair<Int, Int>) -> Unit,
) : RecyclerView.OnScrollListener() {

    private var lastRange: Pair<Int, Int>? = null

    init {
        recyclerView.post { report(recyclerView) }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        report(recyclerView)
    }

    private fun report(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val first = layoutManager.findFirstVisibleItemPosition()
        val last = layoutManager.findLastVisibleItemPosition()
        if (first == RecyclerView.NO_POSITION || last == RecyclerView.NO_POSITION) return
        val range = first to last
        if (range == lastRange) return
        lastRange = range
        onVisibleItemsChanged(range)
    }
}
