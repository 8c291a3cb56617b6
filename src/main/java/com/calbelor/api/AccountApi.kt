package com.calbelor.api

import com.calbelor.api.model.GdprState
import com.google.gson.annotations.SerializedName
import io.reactivex.Single
import okhttp3.ResponseBody
import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeParseException
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The signed-in user's account requests; the client behind [retrofit] adds the user's JWT.
 */
class AccountApi(retrofit: Retrofit) {

    private val service = retrofit.create(AccountService::class.java)

    fun getGdprReportState(): Single<GdprState> = service.getGdprReport().map { it.toGdprState() }

    fun createGdprReport(): Single<GdprState> = service.createGdprReport().map { it.toGdprState() }

    fun restartGdprReport(): Single<GdprState> = service.restartGdprReport().map { it.toGdprState() }

    /** The bytes of the ready report file [fileId]. */
    fun downloadGdprReport(fileId: String): Single<ByteArray> =
        service.downloadGdprReport(fileId).map { body -> body.use { it.bytes() } }

    interface AccountService {

        @GET("account/v1/gdpr/report")
        fun getGdprReport(): Single<GdprReportResponse>

        @POST("account/v1/gdpr/report")
        fun createGdprReport(): Single<GdprReportResponse>

        @POST("account/v1/gdpr/report/restart")
        fun restartGdprReport(): Single<GdprReportResponse>

        @GET("account/v1/gdpr/report/files/{fileId}")
        fun downloadGdprReport(@Path("fileId") fileId: String): Single<ResponseBody>
    }

    /**
     * A report with a file is ready; one with a request date is in progress; anything else counts
     * as not requested.
     */
    data class GdprReportResponse(
        @SerializedName("file_id") val fileId: String?,
        @SerializedName("requested_at") val requestedAt: String?
    ) {
        fun toGdprState(): GdprState = when {
            !fileId.isNullOrEmpty() -> GdprState.Result(fileId)
            !requestedAt.isNullOrEmpty() -> GdprState.Progress(parseDate(requestedAt))
            else -> GdprState.Initial
        }

        /** Accepts ISO dates with or without an offset; an unreadable date counts as now. */
        private fun parseDate(text: String): LocalDateTime = try {
            OffsetDateTime.parse(text).toLocalDateTime()
        } catch (e: DateTimeParseException) {
            try {
                LocalDateTime.parse(text)
            } catch (e: DateTimeParseException) {
                LocalDateTime.now()
            }
        }
    }
}
