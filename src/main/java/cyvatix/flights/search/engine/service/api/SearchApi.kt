/*
 * Declares the search server's two POST calls for Retrofit. Each is wrapped in a Result, so HTTP
 * and network failures arrive as values rather than as stream errors.
 */
package cyvatix.flights.search.engine.service.api

import cyvatix.flights.search.engine.service.model.result.request.SearchResultsRequest
import cyvatix.flights.search.engine.service.model.result.response.ChunkDto
import cyvatix.flights.search.engine.service.model.start.request.SearchStartRequest
import cyvatix.flights.search.engine.service.model.start.response.SearchStartResponse
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/** The search server: start a search (its answer carries the session header), then poll its chunks. */
internal interface SearchApi {

    @POST("search/v2/start")
    fun start(@Body request: SearchStartRequest): Single<Result<SearchStartResponse>>

    /**
     * The session taken from the start answer goes in the X-Session-Key header of every poll.
     */
    @POST("search/v2/results")
    fun results(
        @Header("X-Session-Key") session: String,
        @Body request: SearchResultsRequest,
    ): Single<Result<List<ChunkDto>>>
}
