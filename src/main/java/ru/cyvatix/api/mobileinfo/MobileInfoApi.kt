package ru.cyvatix.api.mobileinfo

import cyvatix.common.network.BaseRetrofitBuilder
import okhttp3.OkHttpClient

object MobileInfoApi {

    private const val BASE_URL = "https://mobile-info.example/v1/"

    @JvmStatic
    fun getService(okHttpClient: OkHttpClient): Service =
        BaseRetrofitBuilder.create(okHttpClient)
            .baseUrl(BASE_URL)
            .build()
            .create(Service::class.java)

    /** The mobile info server's calls. */
    interface Service
}
