/*
 * Builds a Retrofit HistoryService whose base URL has applicationPath as a path segment, reusing
 * the caller's OkHttpClient through BaseRetrofitBuilder.
 */
package ru.cyvatix.api.history

import cyvatix.common.network.BaseRetrofitBuilder
import okhttp3.OkHttpClient

object HistoryServiceFactory {

    fun create(applicationPath: String, okHttpClient: OkHttpClient): HistoryService {
        return BaseRetrofitBuilder.create(okHttpClient)
            .baseUrl("https://history-api.example/api/v1/android/$applicationPath/")
            .build()
            .create(HistoryService::class.java)
    }
}
