/*
 * Shows one offer card on the booking confirmation screen. bindTo clears the options container,
 * remembers the previous gate id, stores the new model, then runs the fill methods in order. Each
 * fill method reads offerViewModel, so it must be set before they run. Clicks on the room photo
 * are sent to viewActions, which create sets before any bind.
 */
package com.calbelor.ui.screen.hotel.confirmation.view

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
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.calbelor.api.ImageUrlProvider
import com.calbelor.core.R
import com.calbelor.ui.screen.hotel.confirmation.BookingConfirmView.Action
import com.calbelor.ui.screen.hotel.confirmation.BookingConfirmViewModel.OfferViewModel
import com.calbelor.ui.screen.hotel.offers.view.offer.RoomPhotoModel
import com.calbelor.ui.utils.Animators
import com.calbelor.ui.view.option.OptionView
import com.calbelor.ui.view.recycler.ItemView
import com.calbelor.utils.kotlin.nameWithNumRooms
import com.jakewharton.rxrelay2.PublishRelay
import kotlinx.android.synthetic.main.hl_booking_confirm_offer_view.view.*

class BookingConfirmOfferView constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs), ItemView<OfferViewModel> {

    companion object {
        /**
         * The view is inflated with attachToRoot false, so the caller attaches it. viewActions is
         * set here because it is lateinit and read on photo clicks.
         */
        fun create(parent: ViewGroup, viewActions: PublishRelay<Action>): BookingConfirmOfferView {
            val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            return (inflater.inflate(R.layout.hl_booking_confirm_offer_view, parent, false) as BookingConfirmOfferView).apply {
                this.viewActions = viewActions
            }
        }
    }

    lateinit var viewActions: PublishRelay<Action>

    // Read once on first use, then used to size the logo URL that logoUrl builds.
    private val gateLogoWidth by lazy { resources.getDimensionPixelSize(R.dimen.hl_offer_gate_logo_width) }
    private val gateLogoHeight by lazy { resources.getDimensionPixelSize(R.dimen.hl_offer_gate_logo_height) }

    lateinit var offerViewModel: OfferViewModel

    override fun bindTo(model: OfferViewModel) {
        // fillOptions only appends views, so without this clear a reused view would keep the
        // previous model's options as well.
        offerOptionsContainer.removeAllViews()
        // On the first bind the previous id is 0, so the logo loads unless the new gate id is also
        // 0.
        val previousGateId = if (::offerViewModel.isInitialized) offerViewModel.offer.gate.id else 0
        offerViewModel = model
        fillGate(prevGateId = previousGateId)
        fillRoomTitle()
        fillOptions()
        fillPhotoPreview()
        fillHint()
    }

    fun fillGate(prevGateId: Int) {
        gateName.text = offerViewModel.offer.gate.name

        // The logo is reloaded only when the gate has changed
        if (offerViewModel.offer.gate.id != prevGateId) {
            // setOldController lets Fresco reuse the current controller. When the image is set,
            // the name cross-fades to the logo and ends as GONE. If the gate is unchanged, nothing
            // here touches the name's visibility.
            gateLogo.controller = Fresco.newDraweeControllerBuilder()
                .setUri(logoUrl)
                .setOldController(gateLogo.controller)
                .setControllerListener(object : BaseControllerListener<Any>() {
                    override fun onFinalImageSet(id: String?, imageInfo: Any?, animatable: Animatable?) {
                        Animators.createCrossFadeAnimator(gateLogo, gateName, View.GONE).start()
                    }
                })
                .build()
        }
    }

    fun fillRoomTitle() {
        guests.bindTo(adults = offerViewModel.guestsData.adults, kids = offerViewModel.guestsData.kids.size)
        // The view is measured with UNSPECIFIED specs so its width is known before layout. That
        // width indents only the first line: with guests 120px wide, the first line starts at
        // 120px and later lines start at 0.
        guests.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        // Indent the first line so the room name starts after the guest count view
        roomName.text = SpannableString(offerViewModel.offer.nameWithNumRooms(context)).apply {
            setSpan(
                LeadingMarginSpan.Standard(guests.measuredWidth, 0),
                0, length, 0
            )
        }
    }

    fun fillOptions() {
        // Adds one OptionView per option, in list order. An empty list leaves the container empty.
        offerViewModel.options.forEach {
            val view = OptionView.create(offerOptionsContainer)
            view.bindTo(it)
            offerOptionsContainer.addView(view)
        }
    }

    fun fillPhotoPreview() {
        with(offerViewModel) {
            // Inside with, this is the model bound at this moment, so the click action carries
            // that model.
            roomPreviewPhoto.setOnClickListener {
                viewActions.accept(Action.OnRoomPhotoClicked(this))
            }
        }
        roomPreviewPhoto.bindTo(
            if (offerViewModel.hotelPhotoId != null || offerViewModel.photos.isNotEmpty()) {
                RoomPhotoModel.Content(
                    hotelPropertyType = offerViewModel.hotelPropertyType,
                    roomPhotoId = offerViewModel.hotelPhotoId,
                    roomPhotoUrl = offerViewModel.photos.getOrNull(0),
                    numRoomPhotos = offerViewModel.photos.size
                )
            } else {
                RoomPhotoModel.Empty
            }
        )
    }

    fun fillHint() {
        // Hidden first so that a reused view does not keep the previous hint. It is shown only
        // when offerHint is non-null.
        offerHintLayout.visibility = View.GONE
        offerViewModel.offerHint?.let {
            offerHintLayout.apply {
                hintDescription.text = it
                visibility = View.VISIBLE
            }
        }
    }

    // The logo aligns east for RTL and west otherwise. It requests the dark variant when the night
    // bits of uiMode equal UI_MODE_NIGHT_YES.
    private val logoUrl: String
        get() = ImageUrlProvider.gateLogoImage(
            offerViewModel.offer.gate.id,
            gateLogoWidth,
            gateLogoHeight,
            if (offerViewModel.isRtl) ImageUrlProvider.Gravity.EAST else ImageUrlProvider.Gravity.WEST,
            isDark = (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                Configuration.UI_MODE_NIGHT_YES
        )
}
