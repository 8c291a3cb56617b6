/*
 * Turns the offers interactor's current grouping into one radio segment per Grouping constant,
 * with the current one checked. It also writes a chosen segment back as the new grouping. Segment
 * keys are the constants' names, which select() parses back.
 */
package com.calbelor.ui.screen.hotel.offers.filters

import com.calbelor.core.R
import com.calbelor.core.filters.FiltersRepository
import com.calbelor.core.hotel.HotelScreenInitialData
import com.calbelor.ui.screen.hotel.analytics.HotelAnalytics
import com.calbelor.ui.screen.hotel.analytics.HotelAnalyticsData
import com.calbelor.ui.screen.hotel.offers.OffersInteractor
import com.calbelor.ui.screen.hotel.offers.filters.view.SegmentRadioGroup
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.rx.RxSchedulers
import io.reactivex.Observable

/** The offers' grouping as segments (rooms, prices, agencies), the chosen one checked; a toggle sets it. */
class OffersFilterInteractor @Suppress("UNUSED_PARAMETER") constructor(
    filtersRepository: FiltersRepository,
    private val offersInteractor: OffersInteractor,
    hotelAnalytics: HotelAnalytics,
    hotelAnalyticsData: HotelAnalyticsData,
    hotelOffersRepository: HotelOffersRepository,
    rxSchedulers: RxSchedulers,
    initialData: HotelScreenInitialData,
    private val stringProvider: StringProvider,
) {

    fun observeSegments(): Observable<List<SegmentRadioGroup.Segment>> =
        offersInteractor.grouping.map { checked ->
            OffersInteractor.Grouping.values().map {
                // Each grouping emission rebuilds the whole list in enum order. For example, with
                // PRICES current, the result is ROOMS unchecked, PRICES checked and AGENCIES
                // unchecked.
                SegmentRadioGroup.Segment(it.name, stringProvider.getString(TITLES.getValue(it)), it == checked)
            }
        }

    fun select(segment: SegmentRadioGroup.Segment) {
        // valueOf throws IllegalArgumentException for a key that is not a constant's name, so only
        // segments built by observeSegments should be passed here.
        offersInteractor.setGrouping(OffersInteractor.Grouping.valueOf(segment.key))
    }

    private companion object {
        /**
         * getValue throws for a missing key, so every Grouping constant needs a title here or
         * observeSegments fails.
         */
        val TITLES = mapOf(
            OffersInteractor.Grouping.ROOMS to R.string.hl_offers_filters_tab_rooms,
            OffersInteractor.Grouping.PRICES to R.string.hl_offers_filters_tab_prices,
            OffersInteractor.Grouping.AGENCIES to R.string.hl_offers_filters_tab_agencies,
        )
    }
}
