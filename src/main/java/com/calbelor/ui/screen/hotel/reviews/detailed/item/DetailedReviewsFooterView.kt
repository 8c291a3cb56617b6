/*
 * Shows the footer row of the detailed reviews list: a button carrying the gate's name that sends
 * an all-reviews action for that gate into a relay the screen listens to. create inflates the
 * layout and hands over the relay, and bindTo then fills the label and the click target for each
 * model.
 */
package com.calbelor.ui.screen.hotel.reviews.detailed.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.calbelor.core.R
import com.calbelor.ui.screen.hotel.reviews.detailed.DetailedReviewsModel
import com.calbelor.ui.view.recycler.ItemView
import com.jakewharton.rxrelay2.PublishRelay
import kotlinx.android.synthetic.main.hl_hotel_review_item_footer.view.*

class DetailedReviewsFooterView(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs),
    ItemView<DetailedReviewsModel.ViewModel.Item.Footer> {

    // Set only by create, so a footer inflated any other way would throw on its first tap.
    private lateinit var viewActions: PublishRelay<DetailedReviewsModel.ScreenAction>

    override fun bindTo(model: DetailedReviewsModel.ViewModel.Item.Footer) {
        val gate = model.gate

        allReviewsBtn.text = context.getString(R.string.hl_all_reviews_gate_btn, gate.name)
        // Each bind replaces the listener, so a recycled footer reports the gate of its latest
        // model.
        allReviewsBtn.setOnClickListener {
            viewActions.accept(DetailedReviewsModel.ScreenAction.OnAllReviewsBtnClick(gate))
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            viewActions: PublishRelay<DetailedReviewsModel.ScreenAction>
        ): DetailedReviewsFooterView {
            val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            return (inflater.inflate(R.layout.hl_hotel_review_item_footer, parent, false) as DetailedReviewsFooterView).apply {
                this.viewActions = viewActions
            }
        }
    }
}
