package ru.cyvatix.repositories.searching

import android.content.SharedPreferences

/** What the searching screen remembers between searches. */
class SearchingSettingsRepository(private val sharedPreferences: SharedPreferences) {

    /** The hotels tab's "need a hotel?" tooltip is shown once. */
    var isNeedHotelTooltipShown: Boolean
        get() = sharedPreferences.getBoolean(KEY_NEED_HOTEL_TOOLTIP_SHOWN, false)
        set(value) = sharedPreferences.edit().putBoolean(KEY_NEED_HOTEL_TOOLTIP_SHOWN, value).apply()

    private companion object {
        const val KEY_NEED_HOTEL_TOOLTIP_SHOWN = "searching_need_hotel_tooltip_shown"
    }
}
