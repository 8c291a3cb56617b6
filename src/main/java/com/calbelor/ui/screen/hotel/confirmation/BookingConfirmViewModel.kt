/*
 * Holds everything the confirmation screen shows, one nested model per section.
 * BookingConfirmInteractor.model builds it and BookingConfirmFragment binds it. Two sections are
 * sealed: free cancellation is either a text or nothing, and excluded taxes are either priced
 * lines or the agency's name when none are known.
 */
package com.calbelor.ui.screen.hotel.confirmation

import com.calbelor.api.model.PropertyType
import com.calbelor.api.model.Proposal
import com.calbelor.sdk.model.OfferType
import com.calbelor.sdk.model.params.GuestsData
import com.calbelor.ui.view.option.OptionModel
import org.threeten.bp.LocalDate

/** The booking confirmation's parts, each for its view. */
data class BookingConfirmViewModel(
    val hotelName: String,
    val hotelAddress: String,
    val offer: OfferViewModel,
    val dates: DatesViewModel,
    val freeCancel: FreeCancelViewModel,
    val priceDetails: PriceDetailsViewModel,
    val excludedTaxes: ExcludedTaxesViewModel,
    val bookButtonText: String,
) {

    /**
     * The offer with the guests and option chips its section needs; the photos, hint and RTL
     * values are set by the interactor, not read from the offer.
     */
    data class OfferViewModel(
        val offer: Proposal,
        val guestsData: GuestsData,
        val options: List<OptionModel>,
        val hotelPhotoId: Long?,
        val photos: List<Long>,
        val hotelPropertyType: PropertyType.Simple,
        val offerHint: String?,
        val isRtl: Boolean,
    )

    data class DatesViewModel(
        val guests: String,
        val guestsDetails: String,
        val arrival: LocalDate,
        val arrivalDetails: String,
        val departure: LocalDate,
        val departureDetails: String,
    )

    /**
     * The fragment shows the section only for Content and hides it for NotAvailable.
     */
    sealed class FreeCancelViewModel {
        data class Content(val text: String) : FreeCancelViewModel()
        object NotAvailable : FreeCancelViewModel()
    }

    /**
     * A labelled price line, already formatted: for example the per-night price times the nights
     * in the title, and the total as the price.
     */
    data class PricePartViewModel(val title: String, val price: String)

    /** [currency]: the other currency the prices can be shown in, null when there is none. */
    data class PriceDetailsViewModel(
        val priceParts: List<PricePartViewModel>,
        val price: String,
        val offerType: OfferType,
        val priceBeforeDiscount: String?,
        val nights: Int,
        val currency: String?,
    )

    /**
     * The interactor always builds InfoNotFound with the gate's name; Taxes carries a priced
     * breakdown.
     */
    sealed class ExcludedTaxesViewModel {
        data class Taxes(val excludedTaxes: List<PricePartViewModel>) : ExcludedTaxesViewModel()
        data class InfoNotFound(val agencyName: String) : ExcludedTaxesViewModel()
    }
}
