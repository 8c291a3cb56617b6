/*
 * Shows a provider logo row in the detailed reviews list by loading the model's logo URL into a
 * Fresco drawee view. bindTo only passes the URL to setUpLogo, and create inflates the layout with
 * no relay because this row sends no actions.
 */
package com.calbelor.ui.screen.hotel.reviews.detailed.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.facebook.drawee.backends.pipeline.Fresco
import com.calbelor.core.R
import com.calbelor.ui.screen.hotel.reviews.detailed.DetailedReviewsModel
import com.calbelor.ui.view.recycler.ItemView
import kotlinx.android.synthetic.main.hl_hotel_review_item_trusted_gate.view.*

class DetailedReviewsTrustedGateView(
    context: Context,
    attrs: AttributeSet
) : RelativeLayout(context, attrs), ItemView<DetailedReviewsModel.ViewModel.Item.TrustedGate> {

    override fun bindTo(model: DetailedReviewsModel.ViewModel.Item.TrustedGate) = setUpLogo(model.logoUrl)

    private fun setUpLogo(logoUrl: String) {
        // Passing the current controller as the old one lets Fresco reuse it when a recycled row
        // is bound again, instead of building each controller from scratch.
        val draweeController = Fresco.newDraweeControllerBuilder()
            .setUri(logoUrl)
            .setOldController(providerLogo.controller)
            .build()
        providerLogo.controller = draweeController
    }

    companion object {
        fun create(parent: ViewGroup): DetailedReviewsTrustedGateView {
            val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            return inflater.inflate(R.layout.hl_hotel_review_item_trusted_gate, parent, false) as DetailedReviewsTrustedGateView
        }
    }
}
