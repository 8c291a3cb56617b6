/*
 * Shows the suggested hotels as a horizontal, scrolling row of hotel cards. bindTo takes the
 * model's card items, or none for Empty, and hands them to the inner adapter, which then redraws
 * the whole row. Each card is a HotelListItemView built with the relay given to create, so actions
 * from a card go out through that relay. The view has to be made through create, because the relay
 * is set only there and the adapter needs it to build cards.
 */
package com.calbelor.ui.screen.hotel.main.segment.suggestions

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calbelor.core.R
import com.calbelor.ui.view.hotel.HotelListItemViewModel
import com.calbelor.ui.view.hotel.item.HotelListItemView
import com.calbelor.ui.view.recycler.ItemView
import com.jakewharton.rxrelay2.PublishRelay

/** The hotels nearby that the screen suggests, as cards in a row; a card's tap opens its hotel. */
class SuggestionsView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), ItemView<SuggestionsModel> {

    /**
     * Set only by create. Building a card before it is set throws, since the adapter passes it to
     * every card.
     */
    private lateinit var uiActions: PublishRelay<Any>
    private val adapter = CardsAdapter()

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Runs once the layout's children exist, which is the first point the recycler view can be
        // found by id.
        findViewById<RecyclerView>(R.id.suggestionsRecyclerView).also {
            it.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            it.adapter = adapter
        }
    }

    /**
     * Empty, or any model other than SuggestionsLoaded, gives an empty list, so the row clears
     * instead of keeping the previous hotels.
     */
    override fun bindTo(model: SuggestionsModel) {
        adapter.items = (model as? SuggestionsModel.SuggestionsLoaded)?.items.orEmpty()
    }

    private inner class CardsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        var items: List<HotelListItemViewModel> = emptyList()
            set(value) {
                field = value
                // Every new list rebinds all cards; old and new items are not compared.
                notifyDataSetChanged()
            }

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Each card is 80% of the row's width, so a 1000 px parent gives 800 px cards. While
            // the parent is still unmeasured its width is 0, the share becomes null, and the card
            // wraps its content instead.
            val width = (parent.width * CARD_WIDTH_SHARE).toInt().takeIf { it > 0 }
            val card = HotelListItemView.create(parent, uiActions, width)
            card.layoutParams = RecyclerView.LayoutParams(width ?: ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return object : RecyclerView.ViewHolder(card) {}
        }

        /**
         * The cast holds because onCreateViewHolder only ever creates HotelListItemView cards.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as HotelListItemView).bindTo(items[position], emptyList())
        }
    }

    companion object {
        private const val CARD_WIDTH_SHARE = 0.8f

        /**
         * Inflates the segment layout, whose root must be a SuggestionsView for the cast to hold,
         * and sets the relay before the view is returned.
         */
        fun create(parent: ViewGroup, uiActions: PublishRelay<Any>): SuggestionsView =
            (LayoutInflater.from(parent.context).inflate(R.layout.hl_hotel_segment_suggestions, parent, false) as SuggestionsView)
                .also { it.uiActions = uiActions }
    }
}
