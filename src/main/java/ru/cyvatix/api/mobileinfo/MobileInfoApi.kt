package ru.cyvatix.api.mobileinfo

import cyvatix.common.network.BaseRetrofitBuilder
import io.reactivex.Single
import okhttp3.OkHttpClient
import retrofit2.http.GET
import retrofit2.http.Query

object MobileInfoApi {

    private const val BASE_URL = "https://mobile-info.example/v1/"

    @JvmStatic
    fun getService(okHttpClient: OkHttpClient): Service =
        BaseRetrofitBuilder.create(okHttpClient)
            .baseUrl(BASE_URL)
            .build()
            .create(Service::class.java)

    /** The mobile info server's calls. */
    interface Service {

        /** The FAQ's categories and their questions in [language]. */
        @GET("faq")
        fun faq(@Query("language") language: String): Single<List<FaqCategoryResponse>>

        /** The ways to reach support. */
        @GET("support/contacts")
        fun supportContacts(): Single<List<SupportContactResponse>>
    }
}
