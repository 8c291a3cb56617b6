package ru.cyvatix.api.authorization

import cyvatix.common.network.BaseRetrofitBuilder
import okhttp3.OkHttpClient

object AuthServiceFactory {

    /** A service on [builder]'s client; the base URL names the app by [applicationPath]. */
    fun create(applicationPath: String, builder: OkHttpClient.Builder): AuthService =
        BaseRetrofitBuilder.create(builder.build())
            .baseUrl("https://mobile-personal-account.flights.example/api/v1/android/$applicationPath/")
            .build()
            .create(AuthService::class.java)
}
