/*
 * Creates a PlanesService bound to PlanesService.BASE_URL over the given OkHttpClient; each call
 * builds a new Retrofit instance.
 */
package ru.cyvatix.api.planes

import cyvatix.common.network.BaseRetrofitBuilder
import okhttp3.OkHttpClient

object PlanesServiceFactory {

    fun create(okHttpClient: OkHttpClient): PlanesService =
        BaseRetrofitBuilder.create(okHttpClient)
            .baseUrl(PlanesService.BASE_URL)
            .build()
            .create(PlanesService::class.java)
}
