/*
 * Retrofit interface that posts a batch evaluation request to the flagr server and emits the
 * parsed response once.
 */
package cyvatix.common.flagr.data.api

import cyvatix.common.flagr.data.api.model.EvaluationBatchRequest
import cyvatix.common.flagr.data.api.model.EvaluationBatchResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The flagr server's evaluation API.
 */
interface FlagrService {

    /**
     * The path is relative, so it resolves against the Retrofit instance's base URL.
     */
    @POST("api/v1/evaluation/batch")
    fun evaluateBatch(@Body request: EvaluationBatchRequest): Single<EvaluationBatchResponse>

    companion object {
        const val BASE_URL = "https://mobile-ab.flights.example/"
    }
}
