/*
 * Retrofit declarations for a remote document-checking web API: authenticate, submit a transaction
 * of items, poll its status and fetch its results by type, each wrapped in an RxJava Single. Every
 * call except authenticate sends a token in the X-Token header.
 */
package ru.cyvatix.api.regula

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface RegulaService {

    @GET("Transaction2/GetTransactionStatus")
    fun getTransactionStatus(
        @Header("X-Token") token: String,
        @Query("transactionId") transactionId: String
    ): Single<Response<TransactionStatusResponse>>

    /**
     * The raw ResponseBody is not parsed by the converter, and a non-2xx reply arrives as an error
     * in the Single.
     */
    @POST("Transaction2/SubmitTransaction")
    fun submitTransaction(
        @Header("X-Token") token: String,
        @Body body: List<TransactionItem>,
        @Query("capabilities") capabilities: Int,
        @Query("authenticity") authenticity: Int
    ): Single<ResponseBody>

    @GET("Transaction2/GetTransactionResult")
    fun getTransactionResult(
        @Header("X-Token") token: String,
        @Query("transactionId") transactionId: String,
        @Query("resultType") resultType: Int
    ): Single<Response<List<String>>>

    /**
     * Response<Void> gives only the status and headers, since no body is read.
     */
    @POST("Authentication/Authenticate")
    fun authenticate(@Body body: AuthenticateRequestBody): Single<Response<Void>>

    companion object {
        // Retrofit rejects a base URL without a trailing slash, and relative paths are appended
        // after it.
        const val REGULA_HOST = "https://api.regulaforensics.com/webapi/"
    }
}
