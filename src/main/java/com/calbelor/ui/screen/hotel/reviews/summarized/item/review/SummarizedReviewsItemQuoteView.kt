/*
 * Shows one quoted review string in its quote TextView; create inflates the quote layout without
 * attaching it and binds the text at once, leaving the caller to add the returned view to a
 * parent.
 */
package com.calbelor.ui.screen.hotel.reviews.summarized.item.review

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.calbelor.core.R
import com.calbelor.ui.view.recycler.ItemView

class SummarizedReviewsItemQuoteView(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs),
    ItemView<String> {

    override fun bindTo(data: String) {
        findViewById<TextView>(R.id.quote).text = data
    }

    companion object {

        fun create(parent: ViewGroup, data: String): SummarizedReviewsItemQuoteView {
            val layoutInflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view = layoutInflater.inflate(R.layout.hl_hotel_rating_item_highlight_quote, parent, false)
            // The cast assumes the layout's root element is this class; any other root throws
            // ClassCastException.
            return (view as SummarizedReviewsItemQuoteView).apply { bindTo(data) }
        }
    }
}
