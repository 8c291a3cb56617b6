/*
 * Builds a MailingService on a caller-supplied OkHttpClient, with Gson for request bodies. The
 * RxJava 2 call adapter is required here, because without it Retrofit cannot create the
 * Completable-returning method.
 */
package ru.cyvatix.api.mailing

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object MailingServiceFactory {

    fun create(okHttpClient: OkHttpClient): MailingService {
        return Retrofit.Builder()
            .baseUrl(MailingService.BASE_URL)
            .client(okHttpClient)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(MailingService::class.java)
    }
}
