/*
 * Narrows the amenities presenter to the hotel interactor, so the graph injects the hotel row's
 * filter.
 */
package com.calbelor.ui.screen.filters.amenities.hotel

import com.calbelor.ui.screen.filters.amenities.AmenitiesFilterPresenter
import com.ixdelia.utils.rx.RxSchedulers

class HotelAmenitiesFilterPresenter(
    interactor: HotelAmenitiesFilterInteractor,
    rxSchedulers: RxSchedulers,
) : AmenitiesFilterPresenter(interactor, rxSchedulers)
