package com.calbelor.ui.screen.hotel.main.model

import com.calbelor.ui.screen.hotel.repo.HotelInfoRepository
import com.calbelor.utils.CompositeDisposableComponent
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy

/**
 * How far the screen has got: the search's part of the hotel ([PhaseModel.BASIC]) until its
 * details come ([PhaseModel.FULL]) or fail to ([PhaseModel.ERROR]); [restart] asks again.
 */
class HotelScreenPhaseInteractor(
    private val hotelInfoRepository: HotelInfoRepository,
) : CompositeDisposableComponent by CompositeDisposableComponent.Impl() {

    val phaseModel: BehaviorRelay<PhaseModel> = BehaviorRelay.createDefault(PhaseModel.LOADING)

    init {
        Observable.merge(
            hotelInfoRepository.getHotelInfo().map { PhaseModel.FULL },
            hotelInfoRepository.observeFailures().map { PhaseModel.ERROR },
        )
            .startWith(PhaseModel.BASIC)
            .subscribeBy(onNext = HotelScreenPhaseModelRelayConsumer(phaseModel), onError = HotelScreenPhaseErrorLogger)
            .keepUntilDestroy()
    }

    fun restart() {
        phaseModel.accept(PhaseModel.BASIC)
        hotelInfoRepository.retry()
    }
}
