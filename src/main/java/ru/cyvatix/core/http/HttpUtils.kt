package ru.cyvatix.core.http

import android.content.Context

object HttpUtils {

    /** The Accept header of the app's API calls: JSON, naming the app that asks. */
    @JvmStatic
    fun getInfoHeaderValue(context: Context): String = "application/json; app=${context.packageName}"
}
