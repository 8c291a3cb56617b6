/*
 * Shows the booking confirmation built by BookingConfirmPresenter and sends the user's taps back
 * to it through viewActions. create makes the fragment and sets its BookingConfirmComponent, which
 * createPresenter and onResume both read. onViewCreated builds five section views and adds them to
 * the layout's container in order, then wires the book button. bindTo then fills the hotel header,
 * every section and the button's text from one BookingConfirmViewModel.
 */
package com.calbelor.ui.screen.hotel.confirmation

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.calbelor.core.R
import com.calbelor.ui.fragment.BaseMvpFragment
import com.calbelor.ui.screen.hotel.confirmation.view.BookingConfirmDatesView
import com.calbelor.ui.screen.hotel.confirmation.view.BookingConfirmExcludedTaxesView
import com.calbelor.ui.screen.hotel.confirmation.view.BookingConfirmFreeCancelView
import com.calbelor.ui.screen.hotel.confirmation.view.BookingConfirmOfferView
import com.calbelor.ui.screen.hotel.confirmation.view.BookingConfirmPriceDetailsView
import com.jakewharton.rxrelay2.PublishRelay

/** The booking confirmation: the hotel, the offer, dates, cancellation, price details and taxes, and "book". */
class BookingConfirmFragment : BaseMvpFragment<BookingConfirmView, BookingConfirmPresenter, Any>(), BookingConfirmView {

    /**
     * Assigned only by create; reading it before that throws, as with any lateinit property.
     */
    private lateinit var component: BookingConfirmComponent

    /**
     * The one stream of taps: the offer and price-details sections and the book button all push
     * onto it, and the presenter subscribes to it when it attaches.
     */
    override val viewActions: PublishRelay<BookingConfirmView.Action> = PublishRelay.create()

    private lateinit var offerView: BookingConfirmOfferView
    private lateinit var datesView: BookingConfirmDatesView
    private lateinit var freeCancelView: BookingConfirmFreeCancelView
    private lateinit var priceDetailsView: BookingConfirmPriceDetailsView
    private lateinit var excludedTaxesView: BookingConfirmExcludedTaxesView

    override fun getLayoutId(): Int = R.layout.hl_fragment_booking_confirm

    override fun createPresenter(): BookingConfirmPresenter = component.presenter()

    override fun hasSupportActionBar(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val container = view.findViewById<LinearLayout>(R.id.bookingConfirmContainer)
        offerView = BookingConfirmOfferView.create(container, viewActions)
        datesView = BookingConfirmDatesView.create(container)
        freeCancelView = BookingConfirmFreeCancelView.create(container)
        priceDetailsView = BookingConfirmPriceDetailsView.create(container, viewActions)
        excludedTaxesView = BookingConfirmExcludedTaxesView.create(container)
        // Views are added in this order, which is the order the sections stack in the vertical
        // container.
        listOf(offerView, datesView, freeCancelView, priceDetailsView, excludedTaxesView).forEach { container.addView(it) }
        view.findViewById<Button>(R.id.bookButton).setOnClickListener { viewActions.accept(BookingConfirmView.Action.OnBookClick) }
        // The base is called only after every section field is assigned; bindTo reads those
        // lateinit fields, and reading one unassigned throws.
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, handing the router whichever activity holds the fragment at that
        // moment.
        component.router().onActivityCreated(lifecycleActivity)
    }

    override fun bindTo(model: BookingConfirmViewModel) {
        requireView().findViewById<TextView>(R.id.hotelName).text = model.hotelName
        requireView().findViewById<TextView>(R.id.hotelAddress).text = model.hotelAddress
        offerView.bindTo(model.offer)
        datesView.bindTo(model.dates)
        // The section shows only for Content; for NotAvailable it is hidden but still bound with
        // that model.
        freeCancelView.isVisible = model.freeCancel is BookingConfirmViewModel.FreeCancelViewModel.Content
        freeCancelView.bindTo(model.freeCancel)
        priceDetailsView.bindTo(model.priceDetails)
        excludedTaxesView.bindTo(model.excludedTaxes)
        requireView().findViewById<Button>(R.id.bookButton).text = model.bookButtonText
    }

    companion object {
        /**
         * The component is set on the new fragment before any lifecycle call, so createPresenter
         * and onResume find it.
         */
        fun create(component: BookingConfirmComponent) = BookingConfirmFragment().also { it.component = component }
    }
}
