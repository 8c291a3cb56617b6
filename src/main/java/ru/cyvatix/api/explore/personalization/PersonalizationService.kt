/*
 * Declares a Retrofit endpoint that fetches destination suggestion terms for a locale and builds
 * the service on a caller-supplied OkHttpClient; the call returns an RxJava Single that emits one
 * PersonalizationResponse or an error.
 */
package ru.cyvatix.api.explore.personalization

import cyvatix.common.network.BaseRetrofitBuilder
import io.reactivex.Single
import okhttp3.OkHttpClient
import retrofit2.http.GET
import retrofit2.http.Query
import ru.cyvatix.api.explore.personalization.entity.PersonalizationResponse

interface PersonalizationService {
    /**
     * Relative path resolved against BASE_URL, whose trailing slash keeps its last segment.
     */
    @GET("search/destination_suggestions.json")
    fun getDestinationSuggestions(@Query("locale") locale: String): Single<PersonalizationResponse>

    companion object {
        private const val BASE_URL = "https://mobile-explore.travelapp.example/personalization/v1/android/travelapp/"

        fun getService(okHttpClient: OkHttpClient): PersonalizationService = BaseRetrofitBuilder.create(okHttpClient = okHttpClient)
            .baseUrl(BASE_URL)
            .build()
            .create<PersonalizationService>(PersonalizationService::class.java)
    }
}
