/*
 * Renders the final state of a hotel's best-offer card from a BestOfferModel.BestOfferFinal. It
 * fills the title, gate logo, room photo, guests, price, options, upsale, discount and buttons.
 * Clicks and upsale toggles are pushed as BestOfferView.Actions values into a shared PublishRelay.
 * Instances come from create, which inflates the layout and sets that relay before any bind.
 * bindTo can run many times on a recycled view, so it clears its Rx subscriptions first and keeps
 * the previous model so an unchanged gate logo is not reloaded; fillPrice and fillDiscount are
 * helpers it calls.
 */
package com.calbelor.ui.screen.hotel.main.segment.bestoffer

import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.Animatable
import android.text.SpannableString
import android.text.format.DateUtils
import android.text.style.LeadingMarginSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.isVisible

import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.getColor
import cyvatix.common.ui.util.getDrawable
import cyvatix.common.ui.util.getString

import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.calbelor.api.ImageUrlProvider
import com.calbelor.core.R
import com.calbelor.sdk.model.OfferType
import com.calbelor.ui.screen.hotel.analytics.RoomSelectReferrer
import com.calbelor.ui.screen.hotel.offers.view.offer.DiscountViewModel
import com.calbelor.ui.screen.hotel.offers.view.offer.OfferModel
import com.calbelor.ui.screen.hotel.offers.view.offer.RoomPhotoModel
import com.calbelor.ui.utils.Animators
import com.calbelor.ui.view.option.OptionView
import com.calbelor.ui.view.recycler.ItemView
import com.calbelor.utils.CompositeDisposableComponent
import com.jakewharton.rxrelay2.PublishRelay

import io.reactivex.rxkotlin.subscribeBy

import kotlinx.android.synthetic.main.hl_view_best_offer_content_final.view.*

import timber.log.Timber

class BestOfferFinalContentView(
    context: Context,
    attributeSet: AttributeSet
) : LinearLayout(context, attributeSet),
    ItemView<BestOfferModel.BestOfferFinal>,
    CompositeDisposableComponent by CompositeDisposableComponent.Impl() {

    companion object {

        /**
         * Inflates with attachToRoot false, so the caller adds the view itself, and casts the
         * layout root to this class. Because bestOfferActions is lateinit, binding a view made any
         * other way throws as soon as bindTo takes a reference to the relay.
         */
        fun create(
            parent: ViewGroup,
            uiActions: PublishRelay<Any>
        ): BestOfferFinalContentView =
            ((parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.hl_view_best_offer_content_final, parent, false) as BestOfferFinalContentView)
                .apply {
                    bestOfferActions = uiActions
                }
    }

    private lateinit var bestOfferActions: PublishRelay<Any>

    /**
     * The previously bound model, read only to compare gate ids so an unchanged logo is not
     * reloaded.
     */
    private var bestOfferModel: BestOfferModel.BestOfferFinal? = null

    /**
     * Lazy, so resources are resolved on first use rather than during construction.
     */
    private val gateLogoWidth by lazy { resources.getDimensionPixelSize(R.dimen.hl_offer_gate_logo_width) }
    private val gateLogoHeight by lazy { resources.getDimensionPixelSize(R.dimen.hl_offer_gate_logo_height) }
    private val defaultPriceColor by lazy { getColor(R.color.hl_accent) }
    private val discountPriceColor by lazy { getColor(R.color.blue_00A6F4) }
    private val specialOfferPriceColor by lazy { getColor(R.color.red_B3D0021A) }

    override fun bindTo(model: BestOfferModel.BestOfferFinal) {
        // Drops the subscriptions from the previous bind, otherwise upsale observers would pile up
        // each time the view is rebound.
        resetCompositeDisposable()
        // A per-night offer gets a fixed title; otherwise the plural form is chosen by nights and
        // filled with it, e.g. nights = 3 picks the form for 3.
        bestOfferTitle.text = if (model.offerModel.perNight) {
            resources.getString(R.string.hl_best_price_per_night)
        } else {
            context.resources.getQuantityString(
                R.plurals.hl_best_offer_title,
                model.offerModel.nights,
                model.offerModel.nights
            )
        }

        offerOptionsContainer.removeAllViews()
        // Read before bestOfferModel is replaced. It falls back to 0 when nothing was bound yet,
        // so the first bind loads the logo unless the new gate id is also 0.
        val gateId = bestOfferModel?.offerModel?.gateId ?: 0
        bestOfferModel = model
        // Only a change of gate starts a new image request and cross-fade; rebinding the same gate
        // keeps the current logo.
        if (gateId != model.offerModel.gateId) {
            val gravity = if (model.offerModel.isRtl) {
                ImageUrlProvider.Gravity.EAST
            } else {
                ImageUrlProvider.Gravity.WEST
            }
            // Gravity follows the offer's RTL flag, and the last argument is true only when the
            // night bits of uiMode equal UI_MODE_NIGHT_YES.
            val logoImage = ImageUrlProvider.gateLogoImage(
                model.offerModel.gateId,
                gateLogoWidth,
                gateLogoHeight,
                gravity,
                (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
            )
            // Passing the old controller lets Fresco reuse it instead of building a fresh one for
            // the same view.
            gateLogo.controller = Fresco.newDraweeControllerBuilder()
                .setUri(logoImage)
                .setOldController(gateLogo.controller)
                .setControllerListener(object : BaseControllerListener<Any>() {
                    override fun onFinalImageSet(
                        id: String?,
                        imageInfo: Any?,
                        animatable: Animatable?
                    ) {
                        // Runs only when the final image is set; failures are not handled here, so
                        // no cross-fade between logo and name takes place then.
                        val animator = Animators.createCrossFadeAnimator(gateLogo, gateName, View.GONE)
                        animator.start()
                    }
                })
                .build()
        }
        gateName.text = model.offerModel.gateName

        // A null availableRooms hides the view and leaves its text empty; otherwise the count is
        // converted to Int to pick the plural form.
        singleRoomView.visibility = if (model.offerModel.availableRooms != null) View.VISIBLE else View.GONE
        singleRoomView.text = model.offerModel.availableRooms?.toInt()?.let {
            context.resources.getQuantityString(R.plurals.hl_hotel_offers_single_room, it, it)
        }.orEmpty()

        // The listener captures this bind's model, so it is replaced on every bind to avoid
        // emitting stale data.
        roomPreviewPhoto.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                bestOfferActions.accept(
                    BestOfferView.Actions.OnShowPhotos(
                        model.offerModel.roomType,
                        model.roomPhotos
                    )
                )
            }
        })
        // Content is used when there is a hotel photo id or at least one room photo; with an empty
        // list and a photo id, the first room photo passed is null and the count is 0.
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

        // Measuring with 0, 0 means UNSPECIFIED in both dimensions, giving guests its natural
        // width after binding. That width becomes the first-line indent of roomName, so the name
        // starts after the guests view while later lines use no margin.
        guests.measure(0, 0)
        roomName.text = SpannableString(model.offerModel.roomName).apply {
            val margin = LeadingMarginSpan.Standard(guests.measuredWidth, 0)
            setSpan(margin, 0, length, 0)
        }

        fillPrice(model.offerModel)

        offerOptionsContainer.removeAllViews()
        // One OptionView per option is added, in list order.
        model.offerModel.options.forEach { option ->
            OptionView.create(offerOptionsContainer).apply {
                bindTo(option)
            }.also { offerOptionsContainer.addView(it) }
        }

        upsaleView.bindTo(model.upsaleModel)
        // Each checked change is mapped to OnUpsaleChecked and forwarded; errors are logged as
        // warnings, and the subscription is disposed by the reset at the next bind.
        upsaleView.observeCheckedChanges()
            .map(BestOfferView.Actions::OnUpsaleChecked)
            .subscribeBy(
                onError = Timber::w,
                onNext = bestOfferActions::accept
            )
            .keepUntilDestroy()

        // The plural count is 1 for per-night prices, otherwise the stay length, e.g. perNight
        // false with nights = 4 uses the form for 4.
        fillDiscount(
            model.offerModel,
            model.offerModel.discount,
            if (model.offerModel.perNight) 1 else model.offerModel.nights,
        )

        specialOfferContainer.isVisible = model.offerModel.offerType == OfferType.SPECIAL_OFFER

        // DateUtils reads searchTimestamp as epoch milliseconds and shows date, year, abbreviated
        // month and time.
        searchTimestamp.text = getString(
            R.string.hl_hotel_search_timestamp,
            DateUtils.formatDateTime(context, model.searchTimestamp, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_ABBREV_MONTH)
        )

        // The later shouldShowButtons assignments run last, so they decide the final visibility of
        // offersBtn and bookBtn.
        offersBtn.isVisible = model.showMoreOffersBtn
        bookBtn.isVisible = model.showBookBtn
        updateBtn.isVisible = model.showUpdatePricesBtn
        searchTimestamp.isVisible = model.showUpdatePricesBtn
        // Outdated offers emit OnOutdatedOfferClicked with the room, gate, timestamp and timeout
        // instead of OnBook.
        bookBtn.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                bestOfferActions.accept(
                    if (model.offerModel.isOutdated) {
                        BestOfferView.Actions.OnOutdatedOfferClicked(
                            model.offerModel.roomId,
                            model.offerModel.gateId,
                            model.searchTimestamp,
                            model.offerModel.expirationTimeout
                        )
                    } else {
                        BestOfferView.Actions.OnBook(model.offer, RoomSelectReferrer.DEFAULT_OFFER)
                    }
                )
            }
        })
        offersBtn.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                bestOfferActions.accept(BestOfferView.Actions.OnShowOffers(isClicked = true, referrer = RoomSelectReferrer.DEFAULT_OFFER))
            }
        })
        updateBtn.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                bestOfferActions.accept(BestOfferView.Actions.OnUpdateOffers)
            }
        })


        notFittingFiltersView.isVisible = model.isAllOffers

        // The button label is switched to the all-rooms text only when this flag is set.
        if (model.useNewOffersButtonName) {
            offersBtn.setText(R.string.hl_hotel_all_rooms_btn)
        }

        offersBtn.isVisible = model.shouldShowButtons
        bookBtn.isVisible = model.shouldShowButtons
    }

    /**
     * The when is used as an expression over OfferType, so it must cover every value; a new enum
     * value would stop this compiling. Only special offers get the flash icon at the start, while
     * the top, end and bottom drawables are carried over from the current ones.
     */
    private fun fillPrice(offerModel: OfferModel) {
        priceView.text = offerModel.price
        priceView.setTextColor(
            when (offerModel.offerType) {
                OfferType.DISCOUNT, OfferType.DEFAULT -> defaultPriceColor
                OfferType.SPECIAL_OFFER -> specialOfferPriceColor
            }
        )
        priceView.setCompoundDrawablesRelativeWithIntrinsicBounds(
            if (offerModel.offerType == OfferType.SPECIAL_OFFER) {
                getDrawable(R.drawable.hl_ic_flash)
            } else {
                null
            },
            priceView.compoundDrawablesRelative[1],
            priceView.compoundDrawablesRelative[2],
            priceView.compoundDrawablesRelative[3],
        )
    }

    /**
     * The previous price appears only when a discount exists and the offer type is DISCOUNT; the
     * plural is chosen by nights and formatted with the price before discount and nights.
     */
    private fun fillDiscount(offerModel: OfferModel, discount: DiscountViewModel?, nights: Int) {
        if (discount != null && offerModel.offerType == OfferType.DISCOUNT) {
            discountContainer.findViewById<TextView>(R.id.discountMessage).text = discountContainer.resources.getQuantityString(
                R.plurals.hl_prev_price,
                nights,
                discount.priceBeforeDiscount,
                nights
            )
            discountContainer.visibility = View.VISIBLE
        } else {
            discountContainer.visibility = View.GONE
        }
    }
}
