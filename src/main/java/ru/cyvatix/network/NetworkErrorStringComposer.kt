package ru.cyvatix.network

import retrofit2.HttpException
import ru.cyvatix.base.R
import ru.cyvatix.source.DeviceDataProvider
import java.io.IOException

/**
 * The message that tells the user why a request failed: no connection (the device is offline or
 * the server cannot be reached), a server error, or another error.
 */
class NetworkErrorStringComposer(private val deviceDataProvider: DeviceDataProvider) {

    fun compose(throwable: Throwable): String {
        val resId = when {
            !deviceDataProvider.isInternetAvailable -> R.string.search_toast_no_internet_connection
            throwable is HttpException -> R.string.toast_server_error
            throwable is IOException -> R.string.search_toast_no_internet_connection
            else -> R.string.search_error_message
        }
        return deviceDataProvider.resources.getString(resId)
    }
}
