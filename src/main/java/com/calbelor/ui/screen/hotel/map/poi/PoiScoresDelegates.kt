/*
 * AdapterDelegates for the RecyclerView of the points-of-interest sheet. Each delegate claims a
 * row by the runtime type of its item in a shared List<Any>, then binds by casting both the view
 * and the item. Taps leave the list in two ways: a point goes through a PublishRelay, and a kind's
 * category id goes through a callback. What a tap does is decided by whoever holds the relay or
 * the callback.
 */
package com.calbelor.ui.screen.hotel.map.poi

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calbelor.core.R
import com.calbelor.ui.screen.hotel.main.segment.location.poiscore.HotelPoiScoreItemView
import com.calbelor.ui.screen.hotel.main.segment.location.poiscore.HotelPoiScoreItemViewModel
import com.calbelor.ui.screen.hotel.map.HotelMapView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.jakewharton.rxrelay2.PublishRelay

/** The rows of the POI scores sheet: a kind's header, a score, a point with its distance (a tap selects it), "show more". */
object PoiScoresDelegates {

    /**
     * Wraps the inflated layout in a plain holder; each delegate looks its views up itself.
     * attachToRoot is false because RecyclerView adds the row to the parent on its own.
     */
    private fun inflate(parent: ViewGroup, layout: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false)) {}

    class HeaderDelegate : AdapterDelegate<List<Any>>() {
        override fun isForViewType(items: List<Any>, position: Int) = items[position] is PoiScoresInteractor.Header

        override fun onCreateViewHolder(parent: ViewGroup) = inflate(parent, R.layout.hl_item_view_poi_score_header)

        /**
         * The root of the header layout must be a TextView; any other root makes this cast throw.
         */
        override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
            (holder.itemView as TextView).text = (items[position] as PoiScoresInteractor.Header).title
        }
    }

    class PoiScoreDelegate : AdapterDelegate<List<Any>>() {
        override fun isForViewType(items: List<Any>, position: Int) = items[position] is HotelPoiScoreItemViewModel

        override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(HotelPoiScoreItemView.create(parent)) {}

        override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
            (holder.itemView as HotelPoiScoreItemView).bindTo(items[position] as HotelPoiScoreItemViewModel)
        }
    }

    class DistancePoiDelegate(private val viewActions: PublishRelay<Any>) : AdapterDelegate<List<Any>>() {
        override fun isForViewType(items: List<Any>, position: Int) = items[position] is HotelMapView.MapItem.Poi

        override fun onCreateViewHolder(parent: ViewGroup) = inflate(parent, R.layout.hl_view_poi_score_distance_item)

        override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
            val poi = items[position] as HotelMapView.MapItem.Poi
            holder.itemView.findViewById<ImageView>(R.id.icon).setImageResource(poi.iconRes)
            holder.itemView.findViewById<TextView>(R.id.title).text = poi.title
            holder.itemView.findViewById<TextView>(R.id.distanceTextView).text = poi.distanceToHotel
            // The listener is replaced on every bind, so a recycled row always sends the point it
            // now shows. The Poi itself is the action, and PoiScoresPresenter answers a MapItem
            // action by selecting it and collapsing the sheet.
            holder.itemView.setOnClickListener { viewActions.accept(poi) }
        }
    }

    class ShowMoreFooterDelegate(private val onToggle: (String) -> Unit) : AdapterDelegate<List<Any>>() {
        override fun isForViewType(items: List<Any>, position: Int) = items[position] is PoiScoresInteractor.ShowMoreFooter

        override fun onCreateViewHolder(parent: ViewGroup) = inflate(parent, R.layout.hl_view_poi_score_item)

        override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
            // The footer's expanded flag picks the label, "show less" when true and "show more"
            // when false. The root of hl_view_poi_score_item must be a TextView for the cast
            // below.
            val footer = items[position] as PoiScoresInteractor.ShowMoreFooter
            (holder.itemView as TextView).setText(if (footer.expanded) R.string.hl_pois_show_less else R.string.hl_pois_show_more)
            // Passes only the category id. Flipping the kind and rebuilding the rows is the
            // callback's job, as PoiScoresPresenter does with a toggle followed by a refresh.
            holder.itemView.setOnClickListener(View.OnClickListener { onToggle(footer.categoryId) })
        }
    }
}
