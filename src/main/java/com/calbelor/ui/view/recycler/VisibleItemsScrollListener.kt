package com.calbelor.ui.view.recycler

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Tells [onVisibleItemsChanged] the first and last adapter positions shown (inclusive) each time
 * the list scrolls and that range changes; the list's layout manager must be a
 * [LinearLayoutManager]. An empty list reports (-1, -1).
 */
class VisibleItemsScrollListener(
    private val recyclerView: RecyclerView,
    private val onVisibleItemsChanged: (Pair<Int, Int>) -> Unit,
) : RecyclerView.OnScrollListener() {

    private var lastRange: Pair<Int, Int>? = null

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = this.recyclerView.layoutManager as? LinearLayoutManager ?: return
        val range = layoutManager.findFirstVisibleItemPosition() to layoutManager.findLastVisibleItemPosition()
        if (range != lastRange) {
            lastRange = range
            onVisibleItemsChanged(range)
        }
    }
}
