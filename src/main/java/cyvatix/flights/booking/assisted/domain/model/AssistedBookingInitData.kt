package cyvatix.flights.booking.assisted.domain.model

import kotlinx.serialization.Serializable

/**
 * The initialized order: its fares ([tariffs], one [Tariff.selected]), the ticket, the airports
 * by IATA code, the gate, what can be added, and the passengers' types in booking order.
 */
@Serializable
data class AssistedBookingInitData(
    val orderId: String,
    val tariffs: List<Tariff>,
    val ticket: Ticket,
    val airports: Map<String, Airport>,
    val gateInfo: GateInfo,
    val additionalFeatures: AdditionalFeatures,
    val passengerTypes: List<BookParams.PassengerType>,
) {

    @Serializable
    data class Tariff(
        val id: String,
        val name: String,
        val link: String?,
        val tariffCode: String?,
        val selected: Boolean,
        val notFound: Boolean,
        val features: TariffFeatures,
        val paymentInfo: TariffPaymentInfo,
    )

    /** What the whole order costs with this fare, all passengers together. */
    @Serializable
    data class TariffPaymentInfo(
        val currencyCode: String,
        val totalAmount: Double,
    )

    @Serializable
    data class TariffFeatures(
        val baggage: TariffBaggageStatus,
        val handbags: TariffBaggageStatus,
        val changing: TariffFeatureStatus,
        val chooseSeats: TariffFeatureStatus,
        val discountForChildrenWithParents: TariffFeatureStatus,
        val miles: TariffFeatureStatus,
        val refund: TariffFeatureStatus,
        val upgrade: TariffFeatureStatus,
        val other: List<String>,
    )

    @Serializable
    sealed class TariffFeatureStatus {
        /** Allowed; [value] says on what terms where the fare tells (e.g. "2500 RUB"). */
        @Serializable
        data class Allowed(val value: String?) : TariffFeatureStatus()

        @Serializable
        object NotAllowed : TariffFeatureStatus()

        @Serializable
        object Free : TariffFeatureStatus()

        @Serializable
        object Paid : TariffFeatureStatus()

        @Serializable
        object Restrict : TariffFeatureStatus()

        @Serializable
        object Unknown : TariffFeatureStatus()
    }

    @Serializable
    sealed class TariffBaggageStatus {
        @Serializable
        data class Allowed(val allowance: BaggageAllowance) : TariffBaggageStatus()

        @Serializable
        object NotAllowed : TariffBaggageStatus()

        @Serializable
        object Unknown : TariffBaggageStatus()
    }

    @Serializable
    data class Ticket(
        val segments: List<Segment>,
        val totalPrice: Price,
    ) {
        /** Each segment's airports, in flight order. */
        val segmentAirports: List<List<String>>
            get() = segments.map { segment -> segment.flights.flatMap { listOf(it.departure, it.arrival) }.distinct() }

        @Serializable
        data class Segment(
            val flights: List<Flight>,
        )

        /** Dates "2027-03-20", times "10:05" (local); [duration] in minutes. */
        @Serializable
        data class Flight(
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
    data class Airport(
        val name: String,
        val cityName: String,
        val countryCode: String,
    )

    /** The gate that sells the ticket: its name to show and its terms' page. */
    @Serializable
    data class GateInfo(
        val id: String,
        val label: String,
        val legalUrl: String,
    )
}
