/*
 * Builds a Retrofit BlogService bound to a fixed blog base URL.
 */
package ru.cyvatix.api.blog

import cyvatix.common.network.BaseRetrofitBuilder
import okhttp3.OkHttpClient

object BlogApi {

    private const val BASE_URL = "https://www.travel-blog.example/blog/"

    /**
     * Each call builds a new Retrofit instance around the given client; the trailing slash keeps
     * relative paths under blog/.
     */
    fun getService(httpClient: OkHttpClient): BlogService =
            BaseRetrofitBuilder.create(httpClient)
                    .baseUrl(BASE_URL)
                    .build()
                    .create(BlogService::class.java)
}
