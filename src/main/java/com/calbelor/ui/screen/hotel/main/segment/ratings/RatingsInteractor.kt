/*
 * Maps each hotel info to a RatingsModel and keeps the latest in ratingsModel. A rating of 0 gives
 * Empty, and any other rating gives Content with the rating and its review count. The subscription
 * lasts until this component is destroyed, and an error is logged and ends it.
 */
package com.calbelor.ui.screen.hotel.main.segment.ratings

import com.calbelor.ui.screen.hotel.repo.HotelInfoRepository
import com.calbelor.utils.CompositeDisposableComponent
import com.jakewharton.rxrelay2.BehaviorRelay
import timber.log.Timber

/** The hotel's rating from its info; none for a hotel without reviews. */
class RatingsInteractor(
    hotelInfoRepository: HotelInfoRepository,
) : CompositeDisposableComponent by CompositeDisposableComponent.Impl() {

    val ratingsModel: BehaviorRelay<RatingsModel> = BehaviorRelay.create()

    init {
        hotelInfoRepository.getHotelInfo()
            .map { info ->
                if (info.hotel.rating == 0) RatingsModel.Empty
                else RatingsModel.Content(info.hotel.rating, info.hotel.ratingReviewsCount)
            }
            .subscribe(ratingsModel::accept, Timber::w)
            .keepUntilDestroy()
    }
}
