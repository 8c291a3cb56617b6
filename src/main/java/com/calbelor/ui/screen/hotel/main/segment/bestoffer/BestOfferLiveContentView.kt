/*
 * Shows the live best-offer card for one concrete offer: title, price or price group, room photo
 * preview, guests, room name and option rows, plus a progress bar. create inflates the layout,
 * gives the price container the shared animator and stores the action relay. bindTo fills the
 * views and remembers the model, and the book button later sends that model's offer with OnBook.
 * Clicks on the photo, offers and book controls all become action objects pushed into the relay,
 * so create and then at least one bindTo must come before a book click.
 */
package com.calbelor.ui.screen.hotel.main.segment.bestoffer

import android.animation.ValueAnimator
import android.content.Context
import android.text.SpannableString
import android.text.style.LeadingMarginSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import cyvatix.common.ui.util.MonkeySafeClickListener

import com.calbelor.core.R
import com.calbelor.ui.screen.hotel.analytics.RoomSelectReferrer
import com.calbelor.ui.screen.hotel.offers.view.offer.RoomPhotoModel
import com.calbelor.ui.view.option.OptionView
import com.calbelor.ui.view.recycler.ItemView
import com.jakewharton.rxrelay2.PublishRelay
import kotlinx.android.synthetic.main.hl_view_best_offer_content_live.view.*

class BestOfferLiveContentView(context: Context, attributeSet: AttributeSet) : ConstraintLayout(context, attributeSet),
    ItemView<BestOfferModel.BestOfferLive> {

    private lateinit var uiActions: PublishRelay<Any>

    override fun bindTo(model: BestOfferModel.BestOfferLive) {
        // Progress is updated before the early return, so it moves even when the rest of the card
        // stays as it is.
        progressBar.progress = (progressBar.max * model.progress).toInt()
        // Skip rebinding when the same offer is already shown
        if (this::model.isInitialized) {
            val offer = model.offer
            // Compares the stored model's offerId with a key built from the incoming offer. For
            // example, roomId 10 and gate id 2 give 10 + 2 * 37 = 84. On a match the old model is
            // kept and nothing below runs.
            if (this.model.offerModel.offerId == offer.roomId + offer.gate.id * 37) {
                return
            }
        }

        this.model = model
        bestOfferTitle.text = if (model.offerModel.perNight) {
            resources.getString(R.string.hl_best_price_per_night)
        } else {
            resources.getQuantityString(
                R.plurals.hl_best_offer_title,
                model.offerModel.nights,
                model.offerModel.nights
            )
        }

        priceGroup.isVisible = model.offerModel.price.isEmpty()
        priceGroup.bindTo(model.priceGroup, model.currencySign)

        price.isVisible = model.offerModel.price.isNotEmpty()
        price.text = model.offerModel.price

        // The listener is replaced on each full bind, so it captures the current model's room type
        // and photos.
        roomPreviewPhoto.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                uiActions.accept(BestOfferView.Actions.OnShowPhotos(model.offerModel.roomType, model.roomPhotos))
            }
        })
        roomPreviewPhoto.bindTo(
            if (model.hotelPhotoId != null || model.roomPhotos.isNotEmpty()) {
                RoomPhotoModel.Content(
                    model.hotelPropertyType,
                    model.hotelPhotoId,
                    model.roomPhotos.getOrNull(0),
                    model.roomPhotos.size
                )
            } else {
                RoomPhotoModel.Empty
            }
        )

        guests.bindTo(model.offerModel.adults, model.offerModel.kids)
        // Zero specs mean UNSPECIFIED, so measuredWidth is the guests view's natural width even
        // before layout.
        guests.measure(0, 0)

        roomName.text = SpannableString(model.offerModel.roomName).apply {
            // Indents only the first line of the room name by that width, so the name starts
            // beside the guests view. Later lines use a margin of 0.
            setSpan(LeadingMarginSpan.Standard(guests.measuredWidth, 0), 0, length, 0)
        }

        // Clearing first keeps option rows from piling up across binds.
        offerOptionsContainer.removeAllViews()
        model.offerModel.options.forEach {
            offerOptionsContainer.addView(
                OptionView.create(offerOptionsContainer).also { optionView ->
                    optionView.bindTo(it)
                }
            )
        }

        if (model.useNewOffersButtonName) {
            offersBtn.setText(R.string.hl_hotel_all_rooms_btn)
        }

        offersBtn.isVisible = model.shouldShowButtons
        bookBtn.isVisible = model.shouldShowButtons
    }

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
                // Reads the lateinit model, so a tap before the first bindTo throws.
                uiActions.accept(BestOfferView.Actions.OnBook(model.offer, RoomSelectReferrer.DEFAULT_OFFER))
            }
        })
    }

    private lateinit var model: BestOfferModel.BestOfferLive

    companion object {
        fun create(
            parent: ViewGroup,
            animator: ValueAnimator,
            uiActions: PublishRelay<Any>,
        ): BestOfferLiveContentView {
            val view = (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.hl_view_best_offer_content_live, parent, false) as BestOfferLiveContentView
            view.priceContainer.setValueAnimator(animator)
            view.uiActions = uiActions
            return view
        }
    }
}
