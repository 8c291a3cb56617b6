/*
 * Builds the booking confirmation's view model from the hotel screen's repositories. observeModel
 * combines the hotel with its filtered offers and the hotel's info, then reads the search
 * parameters for each pair and calls model. The info stream starts with an empty list and falls
 * back to one on error, so the first model is built with null info and the check-in and check-out
 * details stay empty. offer takes the hotel's current offer for the booked room and gate, or else
 * the one in BookingConfirmData, and names its room from the info. model turns that offer and the
 * search into every section of the screen.
 */
package com.calbelor.ui.screen.hotel.confirmation

import com.calbelor.api.model.Proposal
import com.calbelor.api.model.toSimple
import com.calbelor.core.R
import com.calbelor.core.developer.preferences.DeveloperPreferences
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.core.search.priceformatter.PriceFormatter
import com.calbelor.sdk.model.GodHotel
import com.calbelor.sdk.model.SearchParams
import com.calbelor.ui.screen.hotel.confirmation.BookingConfirmViewModel.ExcludedTaxesViewModel
import com.calbelor.ui.screen.hotel.confirmation.BookingConfirmViewModel.FreeCancelViewModel
import com.calbelor.ui.screen.hotel.confirmation.BookingConfirmViewModel.PricePartViewModel
import com.calbelor.ui.screen.hotel.main.segment.location.HotelLocationInteractor
import com.calbelor.ui.screen.hotel.offers.OffersInteractor
import com.calbelor.ui.screen.hotel.repo.HotelInfoRepository
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository
import com.calbelor.ui.screen.hotel.repo.entity.HotelInfo
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.DeviceInfo
import com.ixdelia.utils.resources.StringProvider
import cyvatix.common.date.printMediumDateWithoutYear
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

/**
 * The booking confirmation of [data]'s offer: the hotel's current offer for that room and gate,
 * the stay's dates with the hotel's check-in and check-out times, free cancellation (the day
 * before arrival) for a refundable offer, the price of the nights, and the taxes the price leaves
 * out (the API gives none: the gate's terms tell them). Prices in the profile's currency, or in
 * the search's ([observeModel]'s inSearchCurrency).
 */
class BookingConfirmInteractor @Suppress("UNUSED_PARAMETER") constructor(
    private val data: BookingConfirmData,
    buildInfo: BuildInfo,
    developerPreferences: DeveloperPreferences,
    deviceInfo: DeviceInfo,
    private val hotelInfoRepository: HotelInfoRepository,
    hotelLocationInteractor: HotelLocationInteractor,
    private val hotelOffersRepository: HotelOffersRepository,
    private val priceFormatter: PriceFormatter,
    private val profilePreferences: ProfilePreferences,
    private val stringProvider: StringProvider,
) {

    /** The confirmation; an error when the search no longer holds the hotel. */
    fun observeModel(inSearchCurrency: Boolean): Observable<BookingConfirmViewModel> =
        Observable.combineLatest(
            hotelOffersRepository.getHotelDataWithFilteredOffers(),
            hotelInfoRepository.getHotelInfo().map { listOf(it) }.onErrorReturnItem(emptyList()).startWith(emptyList<HotelInfo>()),
            BiFunction { hotel: GodHotel, info: List<HotelInfo> -> hotel to info.firstOrNull() }
        ).flatMapMaybe { (hotel, info) ->
            hotelOffersRepository.getSearchParams().map { model(hotel, info, it, inSearchCurrency) }
        }

    /** The offer as the search holds it now, with its room's name. */
    fun offer(hotel: GodHotel, info: HotelInfo?): Proposal =
        (hotel.offers.find { it.roomId == data.offer.roomId && it.gateId == data.offer.gateId } ?: data.offer)
            .let { it.copy(roomName = info?.roomNames?.get(it.roomId) ?: it.roomName) }

    /**
     * Builds every section in one pass. All prices go through the local price function, so the
     * inSearchCurrency choice reaches each of them alike. Excluded taxes are always InfoNotFound
     * with the gate's name.
     */
    fun model(hotel: GodHotel, info: HotelInfo?, params: SearchParams, inSearchCurrency: Boolean): BookingConfirmViewModel {
        val offer = offer(hotel, info)
        // May be zero; the per-night division below uses at least 1. For a price of 300 over 3
        // nights the line reads 100; over 0 nights it reads 300.
        val nights = params.calendarData.nightsCount
        // The search's currency: price formats every value in it and passes inSearchCurrency as
        // useSourceCurrencyOnly.
        val currency = params.additionalData.currency
        // Read anew for each model; compared below with the search currency to choose the currency
        // label.
        val profileCurrency = profilePreferences.currency.get()
        fun price(value: Double) = priceFormatter.format(value, currency, useSourceCurrencyOnly = inSearchCurrency)
        val checkIn = params.calendarData.checkIn
        val adults = params.guestsData.adults
        // Counts children, not their ages. Two adults and one kid give a guest count of 3 and the
        // with-kids details string.
        val kids = params.guestsData.kids.size
        // An empty or missing check-in or check-out time gives an empty details string rather than
        // a formatted one. The offer section gets no photos, no hint and RTL off.
        return BookingConfirmViewModel(
            hotelName = hotel.hotel.name,
            hotelAddress = hotel.hotel.address,
            offer = BookingConfirmViewModel.OfferViewModel(
                offer = offer,
                guestsData = params.guestsData,
                options = OffersInteractor.options(offer, hotel.offers, stringProvider),
                hotelPhotoId = hotel.hotel.photoIds.firstOrNull(),
                photos = emptyList(),
                hotelPropertyType = hotel.hotel.extendedPropertyType.toSimple(),
                offerHint = null,
                isRtl = false,
            ),
            dates = BookingConfirmViewModel.DatesViewModel(
                guests = stringProvider.getString(R.string.hl_booking_confirm_guests_format, adults + kids),
                guestsDetails = if (kids > 0) stringProvider.getString(R.string.hl_booking_confirm_guests_details_with_kids_format, adults, kids)
                else stringProvider.getString(R.string.hl_booking_confirm_guests_details_format, adults),
                arrival = checkIn,
                arrivalDetails = info?.checkIn?.takeIf { it.isNotEmpty() }
                    ?.let { stringProvider.getString(R.string.hl_booking_confirm_arrival_details_format, it) }.orEmpty(),
                departure = params.calendarData.checkOut,
                departureDetails = info?.checkOut?.takeIf { it.isNotEmpty() }
                    ?.let { stringProvider.getString(R.string.hl_booking_confirm_departure_details_format, it) }.orEmpty(),
            ),
            freeCancel = if (offer.options.refundable) {
                // Every refundable offer gets this same fixed text; no date is read from the
                // offer.
                FreeCancelViewModel.Content(stringProvider.getString(R.string.hl_free_cancellation_day_before_arrival))
            } else FreeCancelViewModel.NotAvailable,
            priceDetails = BookingConfirmViewModel.PriceDetailsViewModel(
                priceParts = listOf(
                    PricePartViewModel(
                        stringProvider.getString(R.string.hl_booking_confirm_price_by_nights_format, price(offer.price / nights.coerceAtLeast(1)), nights),
                        price(offer.price),
                    )
                ),
                price = price(offer.price),
                offerType = offer.offerType,
                priceBeforeDiscount = offer.discount?.takeIf { offer.hasValidDiscount }?.let { price(it.oldPrice) },
                nights = nights,
                currency = when {
                    // Matching currencies, with case ignored (for example "usd" and "USD"), give
                    // null, so no other currency is offered.
                    currency.equals(profileCurrency, ignoreCase = true) -> null
                    // The label names the currency not in use. For a search in EUR and a profile
                    // in USD, it is "USD" when inSearchCurrency is true and "EUR" otherwise.
                    inSearchCurrency -> profileCurrency.uppercase()
                    else -> currency.uppercase()
                },
            ),
            excludedTaxes = ExcludedTaxesViewModel.InfoNotFound(offer.gate.name),
            bookButtonText = stringProvider.getString(R.string.hl_hotel_book_with_price_btn, price(offer.price)),
        )
    }
}
