/*
 * Shows the first state of the best-offer card: a title, either a price text or a price group, a
 * progress bar and two action buttons. create inflates the layout, gives the shared animator to
 * the price and placeholder containers, and stores the action relay. bindTo then fills the views
 * from a BestOfferInitial model. Both button clicks push action objects into that relay, so the
 * view must come from create before any click.
 */
package com.calbelor.ui.screen.hotel.main.segment.bestoffer

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import cyvatix.common.ui.util.MonkeySafeClickListener

import com.calbelor.core.R
import com.calbelor.ui.screen.hotel.analytics.RoomSelectReferrer
import com.calbelor.ui.view.recycler.ItemView
import com.jakewharton.rxrelay2.PublishRelay
import kotlinx.android.synthetic.main.hl_view_best_offer_initial.view.*

class BestOfferInitialContentView(context: Context, attributeSet: AttributeSet) : ConstraintLayout(context, attributeSet),
    ItemView<BestOfferModel.BestOfferInitial> {

    // Only create sets this. A click on a view inflated any other way reads it uninitialized and
    // throws.
    private lateinit var uiActions: PublishRelay<Any>

    override fun onFinishInflate() {
        super.onFinishInflate()
        offersBtn.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                uiActions.accept(
                    BestOfferView.Actions.OnShowOffers(
                        shouldShowBestOffer = false,
                        selectRoomReferrer = RoomSelectReferrer.DEFAULT_OFFER
                    )
                )
            }
        })

        bookBtn.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                uiActions.accept(BestOfferView.Actions.OnBookLoading)
            }
        })
    }

    override fun bindTo(model: BestOfferModel.BestOfferInitial, payloads: List<Any>) {
        // Payloads go to the interface's default implementation rather than being handled here.
        super<ItemView>.bindTo(model, payloads)
    }

    override fun bindTo(model: BestOfferModel.BestOfferInitial) {
        bestOfferTitle.text = if (model.perNight) {
            resources.getString(R.string.hl_best_price_per_night)
        } else {
            // nights both picks the plural form and fills in the number in the text.
            resources.getQuantityString(R.plurals.hl_best_offer_title, model.nights, model.nights)
        }
        // Exactly one of priceGroup and price is visible: the group when the price text is empty,
        // the text otherwise.
        priceGroup.isVisible = model.price.isEmpty()
        priceGroup.bindTo(model.priceGroup, model.currencySign)
        price.isVisible = model.price.isNotEmpty()
        price.text = model.price
        // Scales a fraction onto the bar's range and truncates it, so max 100 and progress 0.426
        // give 42.
        progressBar.progress = (progressBar.max * model.progress).toInt()

        // Nothing here sets the old label back, so a false flag leaves the button with whatever
        // text it already has.
        if (model.useNewOffersButtonName) {
            offersBtn.setText(R.string.hl_hotel_all_rooms_btn)
        }
        offersBtn.isVisible = model.shouldShowActionButtons
        bookBtn.isVisible = model.shouldShowActionButtons
    }

    companion object {
        fun create(
            parent: ViewGroup,
            animator: ValueAnimator,
            uiActions: PublishRelay<Any>,
        ): BestOfferInitialContentView {
            val view = (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.hl_view_best_offer_initial, parent, false) as BestOfferInitialContentView
            view.priceContainer.setValueAnimator(animator)
            view.placeholderContainer.setValueAnimator(animator)
            view.uiActions = uiActions
            return view
        }
    }
}
