package ru.cyvatix.api.explore.tab

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap
import ru.cyvatix.api.explore.tab.objects.TabExploreMap

/** The explore server's calls. */
interface TabExploreService {

    /**
     * The offers from [origin] (a city code) by destination country, with the explore filters'
     * query ([filters], e.g. direct=true) applied.
     */
    @GET("explore/prices")
    fun getPrices(
        @Query("origin") origin: String,
        @QueryMap filters: Map<String, String>,
    ): Single<TabExploreMap>
}
