/*
 * Builds the title and text that sharing the hotel sends by chaining three sources. First come the
 * search parameters, then the first hotel data with filtered offers. Last is the link the sharing
 * repository makes for that hotel and the stay's check-in and check-out dates. The result is one
 * SharingViewModel, or an error from any of these steps.
 */
package com.calbelor.ui.screen.hotel.main.sharing

import com.calbelor.core.search.priceformatter.PriceFormatter
import com.calbelor.ui.screen.hotel.analytics.HotelAnalyticsData
import com.calbelor.ui.screen.hotel.repo.HotelInfoRepository
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository
import com.calbelor.ui.screen.hotel.sharing.SharingRepository
import io.reactivex.Single

/** What sharing the screen's hotel sends: its name, address, cheapest price of the search and link. */
class SharingInteractor @Suppress("UNUSED_PARAMETER") constructor(
    hotelAnalyticsData: HotelAnalyticsData,
    private val hotelOffersRepository: HotelOffersRepository,
    hotelInfoRepository: HotelInfoRepository,
    private val priceFormatter: PriceFormatter,
    private val sharingRepository: SharingRepository,
) {

    /**
     * The dates reach hotelLink in their toString form. firstOrError makes the chain fail when the
     * hotel data stream completes without a value, instead of waiting.
     */
    fun sharingViewModel(): Single<SharingViewModel> =
        hotelOffersRepository.getSearchParams().toSingle().flatMap { params ->
            hotelOffersRepository.getHotelDataWithFilteredOffers().firstOrError().flatMap { hotel ->
                sharingRepository.hotelLink(
                    hotel.hotel.id,
                    params.calendarData.checkIn.toString(),
                    params.calendarData.checkOut.toString(),
                ).map { link ->
                    val price = hotel.minPriceOffer?.let { priceFormatter.format(it.price, params.additionalData.currency) }
                    // Null parts are dropped before the join. With an empty address and no
                    // cheapest offer, the text has just two lines: the name and the link.
                    SharingViewModel(
                        title = hotel.hotel.name,
                        text = listOfNotNull(hotel.hotel.name, hotel.hotel.address.takeIf { it.isNotEmpty() }, price, link)
                            .joinToString("\n"),
                    )
                }
            }
        }
}
