/*
 * Maps each hotel info from the info repository to a HotelInfoModel and keeps the latest one in
 * hotelInfoModel for the view. The subscription starts in init and lasts until this component is
 * destroyed, and an error is logged as a warning and ends it.
 */
package com.calbelor.ui.screen.hotel.main.segment.hotelinfo

import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.core.search.priceformatter.CurrencySignFormatter
import com.calbelor.ui.screen.hotel.repo.HotelInfoRepository
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository
import com.calbelor.ui.screen.hotel.repo.entity.HotelInfo
import com.calbelor.api.model.toSimple
import com.calbelor.utils.CompositeDisposableComponent
import com.ixdelia.utils.resources.ColorProvider
import com.ixdelia.utils.resources.StringProvider
import com.jakewharton.rxrelay2.BehaviorRelay
import timber.log.Timber

/**
 * "About the hotel": its check-in and check-out times, address and description (the rows it has),
 * and its badges, titled by its kind.
 */
class HotelInfoInteractor @Suppress("UNUSED_PARAMETER") constructor(
    colorProvider: ColorProvider,
    currencySignFormatter: CurrencySignFormatter,
    hotelOffersRepository: HotelOffersRepository,
    hotelInfoRepository: HotelInfoRepository,
    profilePreferences: ProfilePreferences,
    stringProvider: StringProvider,
) : CompositeDisposableComponent by CompositeDisposableComponent.Impl() {

    /**
     * A BehaviorRelay replays its last model to a subscriber that arrives late, and it holds
     * nothing until the first info arrives.
     */
    val hotelInfoModel: BehaviorRelay<HotelInfoModel> = BehaviorRelay.create()

    init {
        hotelInfoRepository.getHotelInfo()
            .map(::toModel)
            .subscribe(hotelInfoModel::accept, Timber::w)
            .keepUntilDestroy()
    }

    /**
     * Rows keep the order check-in, check-out, address, description, and any row with empty text
     * is dropped. For example, info with an empty check-out and an empty description gives just
     * the check-in and address rows.
     */
    fun toModel(info: HotelInfo): HotelInfoModel = HotelInfoModel.LoadedData(
        hotelType = info.hotel.extendedPropertyType.toSimple(),
        data = listOf(
            HotelInfoModel.Info.CHECK_IN to info.checkIn,
            HotelInfoModel.Info.CHECK_OUT to info.checkOut,
            HotelInfoModel.Info.ADDRESS to info.hotel.address,
            HotelInfoModel.Info.DESCRIPTION to info.description,
        ).filter { it.second.isNotEmpty() },
        badges = info.hotel.badges,
    )
}
