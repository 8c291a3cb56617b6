/*
 * Each call builds a request DTO, calls the API and turns the answer into a Response through
 * toResponse, so failures reach callers as Failure values rather than as Single errors. The
 * mapping lambda runs inside map, so an exception it throws is caught by onErrorReturn too and
 * comes back as an unknown error carrying the exception's message. Such exceptions include
 * checkNotNull on a missing field and error() on an unknown status.
 */
package cyvatix.flights.booking.assisted.data

import cyvatix.flights.booking.assisted.data.api.AssistedBookingApi
import cyvatix.flights.booking.assisted.data.api.model.AddSsrRequestDto
import cyvatix.flights.booking.assisted.data.api.model.AdditionalFeaturesDto
import cyvatix.flights.booking.assisted.data.api.model.ClickRequestDto
import cyvatix.flights.booking.assisted.data.api.model.InitRequestDto
import cyvatix.flights.booking.assisted.data.api.model.PayRequestDto
import cyvatix.flights.booking.assisted.data.api.model.SsrDto
import cyvatix.flights.booking.assisted.data.internal.mapper.AdditionalFeaturesMapper
import cyvatix.flights.booking.assisted.data.internal.mapper.BookParamsDtoMapper
import cyvatix.flights.booking.assisted.data.internal.mapper.InitDataMapper
import cyvatix.flights.booking.assisted.data.internal.mapper.OrderMapper
import cyvatix.flights.booking.assisted.data.internal.mapper.PriceMapper
import cyvatix.flights.booking.assisted.domain.model.AddSsrResult
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitParams
import cyvatix.flights.booking.assisted.domain.model.BookParams
import cyvatix.flights.booking.assisted.domain.model.BookResult
import cyvatix.flights.booking.assisted.domain.model.CancelThreeDSecureVerificationResult
import cyvatix.flights.booking.assisted.domain.model.ClickData
import cyvatix.flights.booking.assisted.domain.model.InitResult
import cyvatix.flights.booking.assisted.domain.model.Order
import cyvatix.flights.booking.assisted.domain.model.PayResult
import cyvatix.flights.booking.assisted.domain.model.PaymentCard
import cyvatix.flights.booking.assisted.domain.model.Response
import cyvatix.flights.booking.assisted.domain.model.Ssr
import cyvatix.flights.booking.assisted.domain.repository.AssistedBookingRepository
import io.reactivex.Single
import java.io.IOException
import retrofit2.HttpException

/** Serves the assisted booking calls from [api], each answer mapped to a [Response]. */
internal class AssistedBookingRepositoryImpl(
    private val api: AssistedBookingApi,
) : AssistedBookingRepository {

    /**
     * The request comes from the offer's buy info; the answer's click id and gate id become the
     * ClickData that init needs.
     */
    override fun click(initParams: AssistedBookingInitParams): Single<Response<ClickData>> =
        with(initParams.buyInfo) {
            api.click(ClickRequestDto(searchId, proposalId, gateId, ticketSign, price))
        }.toResponse { ClickData(clickId = it.clickId, gateId = it.gateId) }

    /**
     * Sends the click id with the passenger counts by age group; InitDataMapper decides the result
     * from the answer's status.
     */
    override fun init(
        clickData: ClickData,
        passengers: AssistedBookingInitParams.Passengers,
    ): Single<Response<InitResult>> =
        api.init(InitRequestDto(clickData.clickId, passengers.adults, passengers.children, passengers.infants))
            .toResponse(InitDataMapper::InitResult)

    /**
     * A "booked" answer without additional features, or a "price_changed" one without payment
     * info, fails checkNotNull and becomes an unknown error. So does any other status: "pending"
     * gives UnknownError("Unknown book status pending").
     */
    override fun book(orderId: String, bookParams: BookParams): Single<Response<BookResult>> =
        api.book(orderId, BookParamsDtoMapper.BookParamsDto(bookParams)).toResponse { dto ->
            when (dto.status) {
                "booked" -> BookResult.Success(AdditionalFeaturesMapper.AdditionalFeatures(checkNotNull(dto.additionalFeatures)))
                "price_changed" -> BookResult.PriceChanged(InitDataMapper.TariffPaymentInfo(checkNotNull(dto.paymentInfo)))
                "validation_error" -> BookResult.ValidationError(dto.message.orEmpty())
                "unavailable" -> BookResult.TicketUnavailable
                else -> error("Unknown book status ${dto.status}")
            }
        }

    override fun getOrder(orderId: String): Single<Response<Order>> =
        api.getOrder(orderId).toResponse(OrderMapper::Order)

    /**
     * Domain codes are matched to SsrCodeDto by constant name. valueOf runs while the request is
     * built, before the Single exists, so a name with no match throws to the caller rather than
     * becoming a Response. Any answer status other than "ok" counts as an error.
     */
    override fun addSsr(orderId: String, ssrs: List<Ssr>): Single<Response<AddSsrResult>> =
        api.addSsr(
            orderId,
            AddSsrRequestDto(
                ssrs.map { ssr ->
                    SsrDto(
                        code = AdditionalFeaturesDto.SsrCodeDto.valueOf(ssr.code.name),
                        id = ssr.id,
                        price = PriceMapper.PriceDto(ssr.price),
                        passengerIndex = ssr.passengerIndex,
                        segmentIndex = ssr.segmentIndex,
                    )
                }
            )
        ).toResponse { dto ->
            if (dto.status == "ok") AddSsrResult.Success else AddSsrResult.Error(dto.message.orEmpty())
        }

    /**
     * Any status other than "paid" or "3ds", "declined" included, becomes a payment error with the
     * answer's message or an empty one.
     */
    override fun pay(orderId: String, card: PaymentCard): Single<Response<PayResult>> =
        api.pay(orderId, PayRequestDto(card.number, card.holder, card.expirationMonth, card.expirationYear, card.cvc))
            .toResponse { dto ->
                when (dto.status) {
                    "paid" -> PayResult.Success
                    "3ds" -> with(checkNotNull(dto.threeDs)) {
                        // A "3ds" answer without its threeDs block fails checkNotNull above and
                        // ends as an unknown error.
                        PayResult.ThreeDSecureVerificationRequired(url = url, postParams = postParams, redirectUrl = redirectUrl)
                    }
                    else -> PayResult.PaymentError(dto.message.orEmpty())
                }
            }

    override fun cancelThreeDSecureVerification(orderId: String): Single<Response<CancelThreeDSecureVerificationResult>> =
        api.cancelThreeDSecureVerification(orderId)
            .toResponse { CancelThreeDSecureVerificationResult(OrderMapper.Status(it.status)) }

    /**
     * Success with the mapped answer; no connection is a network error, HTTP 4xx a client and
     * 5xx a server error (with the answer's text), an answer that can't be read an unknown error.
     */
    private fun <T, R> Single<T>.toResponse(map: (T) -> R): Single<Response<R>> =
        map<Response<R>> { Response.Success(map(it)) }
            .onErrorReturn { error ->
                when (error) {
                    is IOException -> Response.Failure.NetworkError
                    is HttpException -> {
                        // Reading the error body can itself throw; runCatching turns that into a
                        // null message so the HTTP failure is still reported.
                        val message = runCatching { error.response()?.errorBody()?.string() }.getOrNull()
                        // Codes of 500 and up are server errors and anything lower a client error:
                        // 503 gives ServerError(503, body), 404 gives ClientError(404, body).
                        if (error.code() >= 500) Response.Failure.ServerError(error.code(), message)
                        else Response.Failure.ClientError(error.code(), message)
                    }
                    else -> Response.Failure.UnknownError(error.message)
                }
            }
}
