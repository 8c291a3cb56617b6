package ru.cyvatix.utils

import android.content.Context

import ru.cyvatix.base.R

/**
 * Texts shared by the flight screens.
 */
object StringUtils {

    /** A duration in minutes as "2h 05m". */
    @JvmStatic
    fun getDurationString(context: Context, duration: Int): String =
        context.getString(R.string.flight_info_duration, duration / 60, duration % 60)
}
