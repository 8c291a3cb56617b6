/*
 * Narrows the amenities presenter to the room interactor, so the graph injects the rooms' filter.
 */
package com.calbelor.ui.screen.filters.amenities.room

import com.calbelor.ui.screen.filters.amenities.AmenitiesFilterPresenter
import com.ixdelia.utils.rx.RxSchedulers

class RoomAmenitiesFilterPresenter(
    interactor: RoomAmenitiesFilterInteractor,
    rxSchedulers: RxSchedulers,
) : AmenitiesFilterPresenter(interactor, rxSchedulers)
