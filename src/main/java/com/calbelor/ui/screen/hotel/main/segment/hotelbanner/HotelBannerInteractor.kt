/*
 * Works out whether the current hotel gets a promo banner, using comma-separated lists from remote
 * config. It publishes the result on hotelBannerModel. Observation starts in init, and restart can
 * begin it again.
 */
package com.calbelor.ui.screen.hotel.main.segment.hotelbanner

import com.calbelor.core.remoteconfig.HlRemoteConfigRepository
import com.calbelor.ui.screen.hotel.repo.HotelInfoRepository
import com.calbelor.utils.CompositeDisposableComponent
import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.rxkotlin.subscribeBy

import timber.log.Timber

class HotelBannerInteractor(
    val hotelInfoRepository: HotelInfoRepository,
    val remoteConfigRepository: HlRemoteConfigRepository
) : CompositeDisposableComponent by CompositeDisposableComponent.Impl() {

    /**
     * A BehaviorRelay replays the latest model to each new subscriber, so a view that attaches
     * late still gets the current banner state.
     */
    val hotelBannerModel: BehaviorRelay<HotelBannerModel> = BehaviorRelay.create()

    /**
     * Subscribing at construction means the repository is queried as soon as the interactor
     * exists.
     */
    init {
        observeHotelBanner()
    }

    /**
     * For each emitted hotel info, finds the hotel's position in the promo id list. That index
     * then selects the image and URL entries. Example: ids "12,34" and hotel 34 give index 1, so
     * the image list "a,b" yields "b", while a single-item image list "a" yields "a". Blank
     * entries are dropped before parsing.
     */
    fun observeHotelBanner() {
        val disposable = hotelInfoRepository.getHotelInfo()
            .map { hotelInfo ->
                val promoBannerHotelIds = remoteConfigRepository.hotelsPromoBannerId()
                    .trim()
                    .split(",")
                    .filter { it.isNotEmpty() }
                    .map { it.toInt() }
                // indexOf returns -1 when the hotel is not listed, and that case produces Empty.
                val index = promoBannerHotelIds.indexOf(hotelInfo.hotel.id)
                if (index == -1) {
                    HotelBannerModel.Empty
                } else {
                    // A single configured value applies to every promoted hotel
                    val bannerImage = remoteConfigRepository.hotelsPromoBannerImage().trim().split(",")
                    val bannerUrl = remoteConfigRepository.hotelsPromoBannerUrl().trim().split(",")
                    // Parsed with toFloat below. A non-numeric value throws inside map.
                    val aspectRatio = remoteConfigRepository.hotelsPromoBannerAspectRatio()
                    HotelBannerModel.Content(
                        hotelId = hotelInfo.hotel.id,
                        bannerImage = if (bannerImage.size == 1) bannerImage[0] else bannerImage[index],
                        bannerUrl = if (bannerUrl.size == 1) bannerUrl[0] else bannerUrl[index],
                        bannerAspectRatio = aspectRatio.toFloat()
                    )
                }
            }
            .doOnError { Timber.w(it, "Failed to get banner information") }
            .onErrorReturn { HotelBannerModel.Empty }
            .subscribeBy(
                onError = { Timber.w(it) },
                onNext = hotelBannerModel::accept
            )
        disposable.keepUntilDestroy()
    }

    /**
     * Clears the held subscriptions first, then subscribes to getHotelInfo afresh. This lets a
     * stream that ended in the Empty fallback start delivering again.
     */
    fun restart() {
        resetCompositeDisposable()
        observeHotelBanner()
    }
}
