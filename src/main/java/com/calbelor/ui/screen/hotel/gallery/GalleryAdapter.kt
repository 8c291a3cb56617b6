/*
 * Flattens titled groups of photo ids into one mixed list of String headers and Long ids, and
 * shows them through two delegates chosen by item type. spanSize gives each header a whole row and
 * each photo one cell. Ids are stable: a header's id is its string hash and a photo's id is its
 * own value. Each bind attaches a touch listener that records the last touched item view and
 * position.
 */
package com.calbelor.ui.screen.hotel.gallery

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.calbelor.ui.screen.hotel.gallery.item.GalleryTitleView
import com.calbelor.ui.screen.hotel.gallery.item.ZoomableHotelPhotoView
import com.calbelor.ui.view.recycler.delegate.BaseAdapterDelegate
import com.jakewharton.rxrelay2.BehaviorRelay

import kotlin.Pair

class GalleryAdapter : ListDelegationAdapter<List<Any>>() {

    val actionsStream: BehaviorRelay<Any> = BehaviorRelay.create<Any>()

    /**
     * It starts at NO_POSITION, so the first touch on any item counts as a change.
     */
    private var lastTouchedPosition = RecyclerView.NO_POSITION
    var lastTouchedItem: View? = null

    init {
        setHasStableIds(true)
        delegatesManager.addDelegate(TitleDelegate())
        delegatesManager.addDelegate(PhotoDelegate())
    }

    /**
     * For example, [("Rooms", [5, 7]), ("Pool", [9])] becomes ["Rooms", 5, 7, "Pool", 9]. The
     * whole list is then replaced and fully refreshed.
     */
    fun bindTo(model: List<Pair<String, List<Long>>>) {
        val items = mutableListOf<Any>()
        model.forEach { (title, photos) ->
            items.add(title)
            items.addAll(photos)
        }
        this.items = items
        notifyDataSetChanged()
    }

    /**
     * With spanCount 3, "Rooms" takes 3 cells and each photo takes 1. Any other item type throws.
     */
    fun spanSize(position: Int, spanCount: Int): Int = when (val model = items[position]) {
        is String -> spanCount
        is Long -> 1
        else -> throw IllegalArgumentException("Unsupported model type: ${model.javaClass.simpleName}")
    }

    override fun getItemId(position: Int): Long = when (val model = items[position]) {
        is String -> model.hashCode().toLong()
        is Long -> model
        else -> throw IllegalArgumentException("Unsupported model type: ${model.javaClass.simpleName}")
    }

    /**
     * The listener is attached again on every bind, so it always holds the position of the current
     * bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any?>) {
        super.onBindViewHolder(holder, position, payloads)
        handleItemTouches(holder, position)
    }

    /**
     * Returning true makes RecyclerView reuse a holder even while its view reports transient
     * state.
     */
    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        return true
    }

    fun handleItemTouches(holder: RecyclerView.ViewHolder, position: Int) {
        val itemView = holder.itemView
        // Returning false leaves the touch unconsumed, so the item view still handles it. The
        // parent is invalidated only when the touched position changes.
        itemView.setOnTouchListener(View.OnTouchListener { _, _ ->
            lastTouchedItem = itemView
            if (lastTouchedPosition != position) {
                lastTouchedPosition = position
                (itemView.parent as ViewGroup).invalidate()
            }
            return@OnTouchListener false
        })
    }

    /**
     * items is null until the first bindTo, and the count is then 0.
     */
    override fun getItemCount() = items?.count() ?: 0

    companion object {
        class TitleDelegate : BaseAdapterDelegate<String, GalleryTitleView>() {
            override fun createView(parent: ViewGroup): GalleryTitleView = GalleryTitleView.create(parent)
            override fun isForViewType(item: Any): Boolean = item is String
        }

        class PhotoDelegate : BaseAdapterDelegate<Long, ZoomableHotelPhotoView>() {
            override fun createView(parent: ViewGroup): ZoomableHotelPhotoView = ZoomableHotelPhotoView.create(parent.context)
            override fun isForViewType(item: Any): Boolean = item is Long
        }
    }
}
