/*
 * Shows the gate selector row of the detailed reviews list as a tag with the chosen gate's name,
 * and a tap sends the whole bound model to the screen as a gate-label action. The click listener
 * is attached once after inflation and reads whichever model was bound last, while create supplies
 * the relay.
 */
package com.calbelor.ui.screen.hotel.reviews.detailed.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import cyvatix.common.ui.util.MonkeySafeClickListener
import com.calbelor.core.R
import com.calbelor.ui.screen.hotel.reviews.detailed.DetailedReviewsModel
import com.calbelor.ui.view.recycler.ItemView
import com.jakewharton.rxrelay2.PublishRelay
import kotlinx.android.synthetic.main.hl_hotel_review_item_gate_selector.view.*

class DetailedReviewsGateSelectorView  constructor(
    context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs), ItemView<DetailedReviewsModel.ViewModel.Item.GateSelector> {

    // Latest bound model, which stays null until bindTo runs, so a tap before that emits nothing.
    private var data: DetailedReviewsModel.ViewModel.Item.GateSelector? = null

    // Stays null unless the view came from create, and in that case taps are dropped without any
    // error.
    private var screenActions: PublishRelay<DetailedReviewsModel.ScreenAction>? = null

    override fun onFinishInflate() {
        super.onFinishInflate()

        // The listener is registered once rather than in bindTo because the lambda reads data at
        // click time instead of capturing a model.
        filterTag.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                data?.let {
                    screenActions?.accept(DetailedReviewsModel.ScreenAction.OnGateLabelClick(it))
                }
            }
        })
    }

    override fun bindTo(model: DetailedReviewsModel.ViewModel.Item.GateSelector) {
        data = model
        filterTag.text = model.selectedGate.name
    }

    companion object {
        fun create(
            parent: ViewGroup,
            screenActions: PublishRelay<DetailedReviewsModel.ScreenAction>
        ): DetailedReviewsGateSelectorView {
            val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            return (inflater.inflate(R.layout.hl_hotel_review_item_gate_selector, parent, false) as DetailedReviewsGateSelectorView).apply {
                this.screenActions = screenActions
            }
        }
    }
}
