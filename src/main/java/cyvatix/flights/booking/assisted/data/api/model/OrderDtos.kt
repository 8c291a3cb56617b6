package cyvatix.flights.booking.assisted.data.api.model

import kotlinx.serialization.Serializable

/**
 * The book call's answer: [status] "booked" with [additionalFeatures], "price_changed" with the
 * fare's new [paymentInfo], "validation_error" with [message], or "unavailable".
 */
@Serializable
data class BookResponseDto(
    val status: String,
    val message: String? = null,
    val additionalFeatures: AdditionalFeaturesDto? = null,
    val paymentInfo: PaymentInfoDto? = null,
)

/** [status]: "created", "booked", "paid", "payment_error", "payment_unknown", "canceled". */
@Serializable
data class OrderDto(
    val orderId: String,
    val status: String,
    val pnr: String? = null,
    val email: String = "",
    val totalPrice: PriceDto,
    val flights: List<OrderFlightDto> = emptyList(),
) {
    @Serializable
    data class OrderFlightDto(
        val number: String,
        val origin: String,
        val destination: String,
        val operatingCarrier: String,
    )
}

@Serializable
data class SsrDto(
    val code: AdditionalFeaturesDto.SsrCodeDto,
    val id: String,
    val price: PriceDto,
    val passengerIndex: Int? = null,
    val segmentIndex: Int? = null,
)

@Serializable
data class AddSsrRequestDto(val ssr: List<SsrDto>)

/** [status] "ok", or "error" with [message]. */
@Serializable
data class AddSsrResponseDto(
    val status: String,
    val message: String? = null,
)

@Serializable
data class PayRequestDto(
    val cardNumber: String,
    val cardHolder: String,
    val expirationMonth: Int,
    val expirationYear: Int,
    val cvc: String,
)

/** [status] "paid", "3ds" with [threeDs], or "declined" with [message]. */
@Serializable
data class PayResponseDto(
    val status: String,
    val message: String? = null,
    val threeDs: ThreeDsDto? = null,
) {
    @Serializable
    data class ThreeDsDto(
        val url: String,
        val postParams: Map<String, String>? = null,
        val redirectUrl: String,
    )
}

/** The order's [status] after the 3-D Secure verification was cancelled. */
@Serializable
data class CancelThreeDsResponseDto(val status: String)
