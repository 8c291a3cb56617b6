/*
 * Shows the price breakdown on the booking confirmation screen. Binding a PriceDetailsViewModel
 * rebuilds the tax rows, sets the total price and picks its colour from the offer type. It also
 * shows or hides the discount and special-offer blocks and the currency-change button. Clicking
 * that button pushes OnCurrencyChangeClick into viewActions, so viewActions must be assigned
 * before a click, as create does.
 */
package com.calbelor.ui.screen.hotel.confirmation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.getColor
import cyvatix.common.ui.util.getString

import com.calbelor.core.R
import com.calbelor.sdk.model.OfferType
import com.calbelor.ui.screen.hotel.confirmation.BookingConfirmView.Action
import com.calbelor.ui.screen.hotel.confirmation.BookingConfirmView.Action.OnCurrencyChangeClick
import com.calbelor.ui.screen.hotel.confirmation.BookingConfirmViewModel.PriceDetailsViewModel
import com.calbelor.ui.screen.hotel.confirmation.BookingConfirmViewModel.PricePartViewModel
import com.calbelor.ui.view.recycler.ItemView
import com.jakewharton.rxrelay2.PublishRelay
import kotlinx.android.synthetic.main.hl_booking_confirm_included_tax_item_layout.view.*
import kotlinx.android.synthetic.main.hl_booking_confirm_price_details_view.view.*

class BookingConfirmPriceDetailsView
    constructor(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs),
    ItemView<PriceDetailsViewModel> {

    companion object {
        /**
         * The root of the inflated layout must be this class, or the cast fails. viewActions is
         * set right after inflation; an instance inflated any other way keeps it unset, and a
         * later currency click throws UninitializedPropertyAccessException.
         */
        fun create(
            parent: ViewGroup,
            viewActions: PublishRelay<Action>
        ): BookingConfirmPriceDetailsView =
            ((parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.hl_booking_confirm_price_details_view, parent, false) as BookingConfirmPriceDetailsView)
                .apply {
                    this.viewActions = viewActions
                }
    }

    // Each colour is resolved once per view instance, on the first bind that needs it.
    private val defaultPriceColor by lazy {getColor(R.color.hl_accent) }
    private val discountPriceColor by lazy {getColor(R.color.blue_00A6F4) }
    private val specialOfferPriceColor by lazy {getColor(R.color.red_B3D0021A) }

    lateinit var viewActions: PublishRelay<Action>

    // A null currency hides the button. A non-null currency shows a label that includes it. The
    // click listener is replaced on every call, so rebinding never stacks listeners.
    fun fillCurrencySwap(currency: String?) {
        if (currency != null) {
            changeCurrencyButton.visibility = VISIBLE
            changeCurrencyButton.text = getString(R.string.hl_booking_confirm_change_currency_on, currency)
            changeCurrencyButton.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    viewActions.accept(OnCurrencyChangeClick)
                }
            })
        } else {
            changeCurrencyButton.visibility = GONE
        }
    }

    // The row is inflated but not attached, because attachToRoot is false; the caller must add it
    // to a container.
    fun createTaxView(pricePartViewModel: PricePartViewModel): View {
        return (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.hl_booking_confirm_included_tax_item_layout,
            this,
            false
        )
            .apply {
                titleTextView.text = pricePartViewModel.title
                priceTextView.text = pricePartViewModel.price
            }
    }

    // Payloads get no special handling here; the call goes to the ItemView interface's default
    // implementation.
    override fun bindTo(model: PriceDetailsViewModel, payloads: List<Any>) {
        super<ItemView>.bindTo(model, payloads)
    }

    override fun bindTo(model: PriceDetailsViewModel) {
        // Clearing first stops a recycled view from keeping rows from its previous model; an empty
        // priceParts list leaves the container empty.
        taxesContainer.removeAllViews()
        for (pricePartViewModel in model.priceParts) {
            val view = createTaxView(pricePartViewModel)
            taxesContainer.addView(view)
        }
        fullPriceTextView.text = model.price

        // This when is an expression with no else branch, so it must cover every OfferType
        // constant; adding a constant breaks compilation until it gets a colour.
        fullPriceTextView.setTextColor(
            when (model.offerType) {
                OfferType.DEFAULT -> defaultPriceColor
                OfferType.DISCOUNT -> discountPriceColor
                OfferType.SPECIAL_OFFER -> specialOfferPriceColor
            }
        )

        // Each helper below sets both VISIBLE and GONE, so no block stays visible from an earlier
        // bind.
        fillDiscount(model.offerType, model.priceBeforeDiscount, model.nights)
        fillSpecialOffer(model.offerType)

        fillCurrencySwap(model.currency)
    }

    fun fillDiscount(offerType: OfferType, priceBeforeDiscount: String?, nights: Int) {
        if (priceBeforeDiscount != null && offerType == OfferType.DISCOUNT) {
            // nights chooses the plural form and is also the second format argument. For example,
            // "120" with 3 nights formats the plural form for 3 with "120" and 3.
            discountContainer.discountMessage.text = resources.getQuantityString(R.plurals.hl_prev_price, nights, priceBeforeDiscount, nights)
            discountContainer.visibility = VISIBLE
        } else {
            discountContainer.visibility = GONE
        }
    }

    fun fillSpecialOffer(offerType: OfferType) {
        if (offerType == OfferType.SPECIAL_OFFER) {
            specialOfferContainer.visibility = VISIBLE
        } else {
            specialOfferContainer.visibility = GONE
        }
    }
}
