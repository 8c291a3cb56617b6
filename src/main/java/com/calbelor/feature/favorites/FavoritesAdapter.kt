/*
 * Renders the favourites list in a RecyclerView and reports taps on city cards. The adapter is in
 * one of three states: loading, loaded and empty, or loaded with items. With items, a title sits
 * at position 0 and adapter position p shows items[p - 1]. bindToLoading and bindTo switch state
 * and redraw all rows, and taps go to a relay exposed by observeClicks. The two top-level helpers
 * take the view-type function, so a GridLayoutManager gives cards one span and other rows the full
 * width, and only cards get margins.
 */
package com.calbelor.feature.favorites

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

/**
 * The favourites screen's list: a title, then one card a city (two a row where
 * `hl_fav_city_span` says so); a loading row before the first answer, a description of the
 * feature when there are no favourites.
 */
class FavoritesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<FavoriteCityItem> = emptyList()
    /**
     * Starts true, so the loading row shows before bindTo is first called.
     */
    private var loading = true
    /**
     * A PublishRelay never terminates and delivers only taps made after subscription; earlier taps
     * are not replayed.
     */
    private val clicks = PublishRelay.create<FavoriteCityItem>()

    fun bindToLoading() {
        loading = true
        // Clearing items keeps an old list from reappearing; in the loading state they are never
        // read.
        items = emptyList()
        // A full refresh with no diffing, so every visible row is rebound.
        notifyDataSetChanged()
    }

    fun bindTo(items: List<FavoriteCityItem>) {
        loading = false
        this.items = items
        notifyDataSetChanged()
    }

    fun observeClicks(): Observable<FavoriteCityItem> = clicks

    /**
     * Example: 3 items give 4 rows (title plus 3 cards); loading or 0 items give a single row.
     */
    override fun getItemCount(): Int = if (loading || items.isEmpty()) 1 else items.size + 1

    /**
     * The order of checks matters: loading wins over an empty list, and both win over position.
     * Position 0 is a title only when there are items.
     */
    override fun getItemViewType(position: Int): Int = when {
        loading -> TYPE_LOADING
        items.isEmpty() -> TYPE_DESCRIPTION
        position == 0 -> TYPE_TITLE
        else -> TYPE_CITY
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout = when (viewType) {
            TYPE_LOADING -> R.layout.hl_view_favorites_loading_item
            TYPE_DESCRIPTION -> R.layout.hl_view_favorites_description_item
            TYPE_TITLE -> R.layout.hl_view_favorites_title_item
            else -> R.layout.hl_view_favorites_item
        }
        val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        // An empty holder subclass is enough because binding looks views up by id on every bind.
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Loading, description and title rows are static layouts and need no data.
        if (getItemViewType(position) != TYPE_CITY) return
        // Shifts by one for the title row: position 1 shows items[0].
        val item = items[position - 1]
        val view = holder.itemView
        view.findViewById<TextView>(R.id.cityName).text = item.city.name
        // The count both picks the locale's plural form and fills in the number.
        view.findViewById<TextView>(R.id.hotels).text =
            view.resources.getQuantityString(R.plurals.hl_hotel_num, item.hotelsCount, item.hotelsCount)
        // The listener captures this item and is replaced on every rebind, so a recycled view
        // reports the city it currently shows.
        view.setOnClickListener { clicks.accept(item) }
    }

    /**
     * Public so the span lookup and the decoration below can compare against them.
     */
    companion object {
        const val TYPE_LOADING = 0
        const val TYPE_DESCRIPTION = 1
        const val TYPE_TITLE = 2
        const val TYPE_CITY = 3
    }
}

/** City cards take one span each; the title, loading and description rows the whole row. */
fun citySpanSizeLookup(
    layoutManager: GridLayoutManager,
    itemViewType: (Int) -> Int,
): GridLayoutManager.SpanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
    // With spanCount 2, cards sit two to a row while every other row takes both spans.
    override fun getSpanSize(position: Int): Int =
        if (itemViewType(position) == FavoritesAdapter.TYPE_CITY) 1 else layoutManager.spanCount
}

/** [margin] dp around each city card, none around the other rows. */
fun favoritesItemDecoration(
    recyclerView: RecyclerView,
    context: Context,
    margin: Int,
    itemViewType: (Int) -> Int,
): RecyclerView.ItemDecoration {
    // Converts dp to pixels once, at creation. Margin 8 at density 2.0 gives 16 px; toInt
    // truncates, so 5 at 2.625 (13.125) becomes 13.
    val px = (margin * context.resources.displayMetrics.density).toInt()
    return object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // NO_POSITION, as for a view no longer in the adapter, gets no offset.
            val position = recyclerView.getChildAdapterPosition(view)
            if (position != RecyclerView.NO_POSITION && itemViewType(position) == FavoritesAdapter.TYPE_CITY) {
                // Equal offsets on all four sides leave neighbouring cards 2 × px apart.
                outRect.set(px, px, px, px)
            }
        }
    }
}
