package com.calbelor.ui.screen.hotel.main.segment.hotelinfo

import androidx.annotation.DrawableRes
import com.calbelor.api.model.Badge
import com.calbelor.api.model.PropertyType
import com.calbelor.core.R

/**
 * The "about the hotel" part: rows of what is known ([data]: a kind of row and its text) and the
 * hotel's badges, titled by its kind ([hotelType]).
 */
sealed class HotelInfoModel {

    data class LoadedData(
        val hotelType: PropertyType.Simple,
        val data: List<Pair<Info, String>>,
        val badges: List<Badge>,
    ) : HotelInfoModel()

    /** A kind of row and its icon. */
    enum class Info(@DrawableRes val iconRes: Int) {
        CHECK_IN(R.drawable.hl_ic_hotel_info_check_in),
        CHECK_OUT(R.drawable.hl_ic_hotel_info_check_out),
        ADDRESS(R.drawable.hl_ic_hotel_info_address),
        DESCRIPTION(R.drawable.hl_ic_hotel_info_description),
    }
}
