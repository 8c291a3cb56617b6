/*
 * Maps each hotel info the repository emits to the hotel's amenities model, titled by the
 * simplified property type, and keeps the latest one in a relay.
 */
package com.calbelor.ui.screen.hotel.main.segment.amenities.hotel

import com.calbelor.ui.screen.hotel.repo.HotelInfoRepository
import com.calbelor.api.model.toSimple
import com.calbelor.utils.CompositeDisposableComponent
import com.jakewharton.rxrelay2.BehaviorRelay
import timber.log.Timber

/** The hotel's amenities from its info; [HotelAmenitiesModel.Empty] when it names none. */
class HotelAmenitiesInteractor(
    hotelInfoRepository: HotelInfoRepository,
) : CompositeDisposableComponent by CompositeDisposableComponent.Impl() {

    /**
     * No initial value, so subscribers and the screen's full combination see nothing until the
     * first info arrives; an error is only logged and ends the updates.
     */
    val hotelAmenitiesModel: BehaviorRelay<HotelAmenitiesModel> = BehaviorRelay.create()

    init {
        hotelInfoRepository.getHotelInfo()
            .map { info ->
                if (info.amenities.hotel.isEmpty()) HotelAmenitiesModel.Empty
                else HotelAmenitiesModel.LoadedData(info.hotel.extendedPropertyType.toSimple(), info.amenities.hotel)
            }
            .subscribe(hotelAmenitiesModel::accept, Timber::w)
            .keepUntilDestroy()
    }
}
