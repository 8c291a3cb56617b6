/*
 * Creates a Retrofit BookingsService whose base URL embeds the caller's application path.
 */
package ru.cyvatix.api.bookings

import cyvatix.common.network.BaseRetrofitBuilder
import okhttp3.OkHttpClient

object BookingsServiceFactory {

    fun create(applicationPath: String, httpClient: OkHttpClient): BookingsService {
        // applicationPath is inserted verbatim, so "app" gives .../android/app/user/; Retrofit
        // requires the trailing slash.
        val retrofit = BaseRetrofitBuilder.create(httpClient)
                .baseUrl("https://mobile-account.example/api/v1/android/$applicationPath/user/")
                .build()
        return retrofit.create(BookingsService::class.java)
    }
}
