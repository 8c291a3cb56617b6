package com.calbelor.ui.screen.hotel.repo

import com.calbelor.api.CalbelorApi
import com.calbelor.api.model.Amenities
import com.calbelor.core.remoteconfig.HlRemoteConfigRepository
import com.calbelor.sdk.SearchRepository
import com.calbelor.ui.screen.hotel.repo.entity.HotelInfo
import com.ixdelia.utils.rx.RxSchedulers
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import java.util.Locale

/**
 * The hotel of the screen with its details: the hotel as the search has it ([HotelOffersRepository])
 * and, once for the hotel, what the hotels API tells about it (`CalbelorApi.hotelInfo`, in the
 * device's language). Shared by the screen's parts: the last info is replayed to each; a failed
 * call is told by [observeFailures] and asked again by [retry].
 */
class HotelInfoRepository @Suppress("UNUSED_PARAMETER") constructor(
    hotelOffersRepository: HotelOffersRepository,
    searchRepository: SearchRepository,
    private val calbelorApi: CalbelorApi,
    private val rxSchedulers: RxSchedulers,
    remoteConfigRepository: HlRemoteConfigRepository,
) {

    private val requests = BehaviorRelay.createDefault(Unit)

    private val results: Observable<Result<HotelInfo>> = requests.switchMap {
        hotelOffersRepository.getHotelDataWithFilteredOffers()
        .map { it.hotel }
        .distinctUntilChanged { old, new -> old.id == new.id }
        .switchMapSingle { hotel ->
            calbelorApi.hotelInfo(hotel.id, Locale.getDefault().language)
                .subscribeOn(rxSchedulers.io())
                .map { response ->
                    val amenities = response.amenities.orEmpty()
                        .map { it to Amenities.Amenity(it.code, it.name) }
                    HotelInfo(
                        hotel = hotel,
                        description = response.description.orEmpty(),
                        checkIn = response.checkIn.orEmpty(),
                        checkOut = response.checkOut.orEmpty(),
                        amenities = Amenities(
                            hotel = amenities.filter { it.first.forRoom != true }.map { it.second },
                            room = amenities.filter { it.first.forRoom == true }.map { it.second },
                        ),
                        roomNames = response.rooms.orEmpty().associate { it.id to it.name },
                    )
                }
                .map { Result.success(it) }
                .onErrorReturn { Result.failure(it) }
        }
    }
        .replay(1)
        .refCount()

    /** The hotel's info, replayed to each subscriber; nothing while the API fails (see [observeFailures]). */
    fun getHotelInfo(): Observable<HotelInfo> = results.filter { it.isSuccess }.map { it.getOrThrow() }

    /** Why the API failed to give the hotel's info, until [retry] asks again. */
    fun observeFailures(): Observable<Throwable> = results.filter { it.isFailure }.map { it.exceptionOrNull()!! }

    /** Asks the API again. */
    fun retry() {
        requests.accept(Unit)
    }
}
