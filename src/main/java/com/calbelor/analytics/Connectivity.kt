package com.calbelor.analytics

import android.content.Context
import android.net.ConnectivityManager

/** Whether the device has a connected network now. */
object Connectivity {

    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context): Boolean =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.activeNetworkInfo?.isConnected == true
}
