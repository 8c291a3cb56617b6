/*
 * Builds a Retrofit NotificationsService whose base URL is scoped to one application path and
 * which uses the caller's OkHttpClient.
 */
package ru.cyvatix.api.notifications

import cyvatix.common.network.BaseRetrofitBuilder
import okhttp3.OkHttpClient

object NotificationsServiceFactory {

    fun create(
        applicationPath: String,
        okHttpClient: OkHttpClient
    ): NotificationsService {
        // Retrofit rejects a base URL that lacks a trailing slash; with applicationPath "app" the
        // base becomes .../api/v1/android/app/.
        val retrofit = BaseRetrofitBuilder.create(okHttpClient)
            .baseUrl("$NOTIFICATION_SERVICE_URL/$API_VERSION/$ANDROID/$applicationPath/")
            .build()

        return retrofit.create(NotificationsService::class.java)
    }

    private const val NOTIFICATION_SERVICE_URL = "https://mobile-notifications.cyvatix.ru/api"
    private const val API_VERSION = "v1"
    private const val ANDROID = "android"
}
