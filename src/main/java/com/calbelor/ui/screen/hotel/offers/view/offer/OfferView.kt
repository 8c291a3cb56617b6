/*
 * Binds one offer row in the hotel offers list: gate name and logo, guest count, room name, price
 * and the offer's options. bindTo overwrites the view's previous content, so the same view can be
 * reused for another offer. It reloads the logo only when the gate id changes. A click sends a
 * book or outdated-offer action to the uiActions relay, which create sets after inflation;
 * clicking a view built another way would fail because that lateinit field is never set.
 */
package com.calbelor.ui.screen.hotel.offers.view.offer

import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.Animatable
import android.text.SpannableString
import android.text.style.LeadingMarginSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.getColor
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.calbelor.api.ImageUrlProvider
import com.calbelor.core.R
import com.calbelor.sdk.model.OfferType
import com.calbelor.ui.screen.hotel.offers.ListItem
import com.calbelor.ui.screen.hotel.offers.OffersUiAction
import com.calbelor.ui.utils.Animators
import com.calbelor.ui.view.option.OptionView
import com.calbelor.ui.view.recycler.ItemView
import com.jakewharton.rxrelay2.PublishRelay
import kotlinx.android.synthetic.main.hl_view_offer.view.*

class OfferView(context: Context, attributeSet: AttributeSet) : ConstraintLayout(context, attributeSet), ItemView<ListItem.OfferListItem> {

    private lateinit var offerModel: OfferModel
    private lateinit var uiActions: PublishRelay<OffersUiAction>
    // Read once from the XML attribute and defaults to false.
    private var showRoomData = false

    // Resolved on first use, after the view has a context and resources.
    private val defaultPriceColor by lazy { getColor(R.color.hl_accent) }
    private val discountPriceColor by lazy { getColor(R.color.blue_00A6F4) }
    private val specialOfferPriceColor by lazy { getColor(R.color.red_B3D0021A) }
    private val gateLogoWidth by lazy { resources.getDimensionPixelSize(R.dimen.hl_offer_gate_logo_width) }
    private val gateLogoHeight by lazy { resources.getDimensionPixelSize(R.dimen.hl_offer_gate_logo_height) }

    init {
        context.theme
            .obtainStyledAttributes(attributeSet, R.styleable.OfferView, 0, 0)
            .let {
                showRoomData = it.getBoolean(R.styleable.OfferView_showRoomData, false)
                it.recycle()
            }
    }

    override fun bindTo(model: ListItem.OfferListItem) {
        // On the first bind there is no previous model, so 0 stands for the old gate and any
        // non-zero gate id loads a logo.
        val currentGateLogoId = if (::offerModel.isInitialized) {
            offerModel.gateId
        } else {
            0
        }
        // Options from the previously bound offer are cleared before the new ones are added.
        offerOptionsContainer.removeAllViews()
        offerModel = model.offerModel
        gateName.text = offerModel.gateName
        // Reload the logo only when the gate changes
        if (offerModel.gateId != currentGateLogoId) {
            gateLogo.controller = Fresco.newDraweeControllerBuilder()
                .setUri(getLogoUrl())
                .setOldController(gateLogo.controller)
                .setControllerListener(object : BaseControllerListener<Any>() {
                    // The cross-fade between logo and name starts only after the final logo image
                    // has been set.
                    override fun onFinalImageSet(id: String?, imageInfo: Any?, animatable: Animatable?) {
                        Animators.createCrossFadeAnimator(gateLogo, gateName, View.GONE).start()
                    }
                })
                .build()
        }

        guests.bindTo(offerModel.adults, offerModel.kids)
        // A measure spec of 0 is UNSPECIFIED, so this gives the guests view's natural width.
        guests.measure(0, 0)
        roomName.text = SpannableString(offerModel.roomName).also {
            // Indents only the first line by the guests width, for example 48px, so the guests
            // view can sit before it; later lines start at the left edge.
            it.setSpan(LeadingMarginSpan.Standard(guests.measuredWidth, 0), 0, it.length, 0)
        }
        fillPrice(offerModel)
        offerModel.options.forEach {
            offerOptionsContainer.addView(OptionView.create(offerOptionsContainer).apply { bindTo(it) })
        }
        setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                // offerModel is read at click time, so the action always uses the most recently
                // bound offer.
                uiActions.accept(
                    if (offerModel.isOutdated) {
                        // An outdated offer sends room, gate, expiration timeout and timestamp
                        // instead of a booking id.
                        OffersUiAction.OnOutdatedOfferClicked(offerModel.roomId, offerModel.gateId, offerModel.expirationTimeout, offerModel.timestamp)
                    } else {
                        OffersUiAction.OnBook(offerModel.offerId)
                    }
                )
            }
        })
    }

    private fun getLogoUrl(): String {
        return ImageUrlProvider.gateLogoImage(
            offerModel.gateId,
            gateLogoWidth,
            gateLogoHeight,
            if (offerModel.isRtl) ImageUrlProvider.Gravity.EAST else ImageUrlProvider.Gravity.WEST,
            (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        )
    }

    fun fillPrice(offerModel: OfferModel) {
        priceView.text = offerModel.price
        flashIcon.isVisible = offerModel.offerType == OfferType.SPECIAL_OFFER
        // The colour comes from the bound offerModel field, not from the argument; bindTo passes
        // the same model, so the two match there.
        priceView.setTextColor(priceColorByOfferType())
    }

    fun priceColorByOfferType(): Int = when (offerModel.offerType) {
        // DISCOUNT offers use the same colour as DEFAULT.
        OfferType.DEFAULT, OfferType.DISCOUNT -> defaultPriceColor
        OfferType.SPECIAL_OFFER -> specialOfferPriceColor
    }

    companion object {
        fun create(parent: ViewGroup, uiActions: PublishRelay<OffersUiAction>): OfferView =
            ((parent.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.hl_view_offer, parent, false) as OfferView).apply {
                this.uiActions = uiActions
            }
    }
}
