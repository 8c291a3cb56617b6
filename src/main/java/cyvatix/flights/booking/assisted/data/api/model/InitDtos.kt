package cyvatix.flights.booking.assisted.data.api.model

import kotlinx.serialization.Serializable

@Serializable
data class InitRequestDto(
    val clickId: String,
    val adults: Int,
    val children: Int,
    val infants: Int,
)

/**
 * The order created for a click: [status] "created" with the order's data, "prices_outdated" or
 * "unavailable" without.
 */
@Serializable
data class InitResponseDto(
    val status: String,
    val orderId: String? = null,
    val tariffs: List<TariffDto>? = null,
    val ticket: TicketDto? = null,
    val airports: Map<String, AirportDto>? = null,
    val gateInfo: GateInfoDto? = null,
    val additionalFeatures: AdditionalFeaturesDto? = null,
    /** "adult", "child" or "infant", one a passenger in booking order. */
    val passengers: List<String>? = null,
)

@Serializable
data class TariffDto(
    val id: String,
    val name: String,
    val link: String? = null,
    val code: String? = null,
    val selected: Boolean,
    val notFound: Boolean = false,
    val features: TariffFeaturesDto,
    val paymentInfo: PaymentInfoDto,
)

@Serializable
data class PaymentInfoDto(
    val currencyCode: String,
    val totalAmount: Double,
)

/**
 * Baggage as "1PC23" (1 piece of 23 kg), "0PC" (none) or null (unknown); the others as
 * [TariffFeatureDto].
 */
@Serializable
data class TariffFeaturesDto(
    val baggage: String? = null,
    val handbags: String? = null,
    val changing: TariffFeatureDto? = null,
    val chooseSeats: TariffFeatureDto? = null,
    val discountForChildrenWithParents: TariffFeatureDto? = null,
    val miles: TariffFeatureDto? = null,
    val refund: TariffFeatureDto? = null,
    val upgrade: TariffFeatureDto? = null,
    val other: List<String>? = null,
)

/** [status]: "allowed" (on the terms of [value] if given), "not_allowed", "free", "paid", "restrict". */
@Serializable
data class TariffFeatureDto(
    val status: String,
    val value: String? = null,
)

@Serializable
data class TicketDto(
    val segments: List<SegmentDto>,
    val totalPrice: PriceDto,
) {
    @Serializable
    data class SegmentDto(val flights: List<FlightDto>)

    @Serializable
    data class FlightDto(
        val departure: String,
        val arrival: String,
        val departureDate: String,
        val departureTime: String,
        val arrivalDate: String,
        val arrivalTime: String,
        val duration: Int,
        val marketingCarrier: String,
        val operatingCarrier: String,
        val number: String,
    )
}

@Serializable
data class AirportDto(
    val name: String,
    val cityName: String,
    val countryCode: String,
)

@Serializable
data class GateInfoDto(
    val id: String,
    val label: String,
    val legalUrl: String,
)
