/*
 * Builds a RegulaService on the caller's OkHttpClient, so that client's settings apply to every
 * call, and each call to getService makes a new Retrofit instance.
 */
package ru.cyvatix.api.regula

import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object RegulaServiceFactory {

    fun getService(okHttpClient: OkHttpClient): RegulaService = Retrofit.Builder()
        .client(okHttpClient)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
        .baseUrl(RegulaService.REGULA_HOST)
        .build()
        .create(RegulaService::class.java)
}
