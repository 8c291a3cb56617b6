/*
 * Maps each hotel info to the rooms' amenities model and keeps the latest one in a relay, without
 * any property type.
 */
package com.calbelor.ui.screen.hotel.main.segment.amenities.room

import com.calbelor.ui.screen.hotel.repo.HotelInfoRepository
import com.calbelor.utils.CompositeDisposableComponent
import com.jakewharton.rxrelay2.BehaviorRelay
import timber.log.Timber

/** The amenities of the hotel's rooms from its info; [RoomAmenitiesModel.Empty] when it names none. */
class RoomAmenitiesInteractor(
    hotelInfoRepository: HotelInfoRepository,
) : CompositeDisposableComponent by CompositeDisposableComponent.Impl() {

    /**
     * Empty until the first info arrives, so it holds back the full screen model; an error only
     * gets logged and ends the updates.
     */
    val roomAmenitiesModel: BehaviorRelay<RoomAmenitiesModel> = BehaviorRelay.create()

    init {
        hotelInfoRepository.getHotelInfo()
            .map { info ->
                if (info.amenities.room.isEmpty()) RoomAmenitiesModel.Empty
                else RoomAmenitiesModel.LoadedData(info.amenities.room)
            }
            .subscribe(roomAmenitiesModel::accept, Timber::w)
            .keepUntilDestroy()
    }
}
