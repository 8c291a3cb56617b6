/*
 * InitResult chooses by the answer's status, and only "created" builds the full init data; the
 * other known statuses carry nothing, and an unknown one throws. Building the data requires
 * orderId, tariffs, ticket, gateInfo and additionalFeatures, so a missing one throws
 * IllegalStateException, while missing airports or passengers become empty. Run inside the
 * repository's toResponse, any of these throws turns into an unknown error. Tariff and
 * TariffPaymentInfo are public, and the book call reuses TariffPaymentInfo for a changed price.
 */
package cyvatix.flights.booking.assisted.data.internal.mapper

import cyvatix.flights.booking.assisted.data.api.model.AirportDto
import cyvatix.flights.booking.assisted.data.api.model.GateInfoDto
import cyvatix.flights.booking.assisted.data.api.model.InitResponseDto
import cyvatix.flights.booking.assisted.data.api.model.PaymentInfoDto
import cyvatix.flights.booking.assisted.data.api.model.TariffDto
import cyvatix.flights.booking.assisted.data.api.model.TariffFeatureDto
import cyvatix.flights.booking.assisted.data.api.model.TariffFeaturesDto
import cyvatix.flights.booking.assisted.data.api.model.TicketDto
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitData
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitData.TariffBaggageStatus
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitData.TariffFeatureStatus
import cyvatix.flights.booking.assisted.domain.model.BookParams
import cyvatix.flights.booking.assisted.domain.model.InitResult

/** Maps the init call's answer to the domain [InitResult]. */
internal object InitDataMapper {

    /**
     * Status "expired", for example, throws "Unknown init status expired" rather than yielding a
     * result.
     */
    fun InitResult(dto: InitResponseDto): InitResult = when (dto.status) {
        "created" -> InitResult.Success(AssistedBookingInitData(dto))
        "prices_outdated" -> InitResult.PricesOutdated
        "unavailable" -> InitResult.TicketUnavailable
        else -> error("Unknown init status ${dto.status}")
    }

    /**
     * Required fields are checked in argument order, so the first missing one decides the
     * exception.
     */
    private fun AssistedBookingInitData(dto: InitResponseDto) = AssistedBookingInitData(
        orderId = checkNotNull(dto.orderId),
        tariffs = checkNotNull(dto.tariffs).map { Tariff(it) },
        ticket = Ticket(checkNotNull(dto.ticket)),
        airports = dto.airports.orEmpty().mapValues { (_, airport) -> Airport(airport) },
        gateInfo = GateInfo(checkNotNull(dto.gateInfo)),
        additionalFeatures = AdditionalFeaturesMapper.AdditionalFeatures(checkNotNull(dto.additionalFeatures)),
        passengerTypes = dto.passengers.orEmpty().map { PassengerType(it) },
    )

    fun Tariff(dto: TariffDto) = AssistedBookingInitData.Tariff(
        id = dto.id,
        name = dto.name,
        link = dto.link,
        tariffCode = dto.code,
        selected = dto.selected,
        notFound = dto.notFound,
        features = TariffFeatures(dto.features),
        paymentInfo = TariffPaymentInfo(dto.paymentInfo),
    )

    /**
     * Also used for the book call's "price_changed" answer, so both give a fare's price the same
     * shape.
     */
    fun TariffPaymentInfo(dto: PaymentInfoDto) = AssistedBookingInitData.TariffPaymentInfo(
        currencyCode = dto.currencyCode,
        totalAmount = dto.totalAmount,
    )

    /**
     * Both baggage fields go through the same allowance parser; the six other features share
     * TariffFeatureStatus.
     */
    private fun TariffFeatures(dto: TariffFeaturesDto) = AssistedBookingInitData.TariffFeatures(
        baggage = TariffBaggageStatus(dto.baggage),
        handbags = TariffBaggageStatus(dto.handbags),
        changing = TariffFeatureStatus(dto.changing),
        chooseSeats = TariffFeatureStatus(dto.chooseSeats),
        discountForChildrenWithParents = TariffFeatureStatus(dto.discountForChildrenWithParents),
        miles = TariffFeatureStatus(dto.miles),
        refund = TariffFeatureStatus(dto.refund),
        upgrade = TariffFeatureStatus(dto.upgrade),
        other = dto.other.orEmpty(),
    )

    /** "0PC" allows none; an unreadable or missing code is unknown. */
    private fun TariffBaggageStatus(code: String?): TariffBaggageStatus {
        // "1PC23x55x40x20" gives Allowed with 1 piece, 23 kg and sides 55, 40 and 20. "0PC23" is
        // NotAllowed, since only the piece count is checked. "2 bags" does not match and is
        // Unknown.
        val allowance = code?.let { BaggageAllowanceMapper.BaggageAllowance(it) } ?: return TariffBaggageStatus.Unknown
        return if (allowance.pieces == 0) TariffBaggageStatus.NotAllowed else TariffBaggageStatus.Allowed(allowance)
    }

    /**
     * A missing feature and any status outside the five known ones are both Unknown, so a new
     * status never fails the mapping, unlike an unknown init status or passenger type.
     */
    private fun TariffFeatureStatus(dto: TariffFeatureDto?): TariffFeatureStatus = when (dto?.status) {
        "allowed" -> TariffFeatureStatus.Allowed(dto.value)
        "not_allowed" -> TariffFeatureStatus.NotAllowed
        "free" -> TariffFeatureStatus.Free
        "paid" -> TariffFeatureStatus.Paid
        "restrict" -> TariffFeatureStatus.Restrict
        else -> TariffFeatureStatus.Unknown
    }

    /**
     * Keeps the segment and flight nesting; departure, arrival, dates and times are copied as
     * strings without parsing.
     */
    private fun Ticket(dto: TicketDto) = AssistedBookingInitData.Ticket(
        segments = dto.segments.map { segment ->
            AssistedBookingInitData.Ticket.Segment(
                flights = segment.flights.map { flight ->
                    AssistedBookingInitData.Ticket.Flight(
                        departure = flight.departure,
                        arrival = flight.arrival,
                        departureDate = flight.departureDate,
                        departureTime = flight.departureTime,
                        arrivalDate = flight.arrivalDate,
                        arrivalTime = flight.arrivalTime,
                        duration = flight.duration,
                        marketingCarrier = flight.marketingCarrier,
                        operatingCarrier = flight.operatingCarrier,
                        number = flight.number,
                    )
                }
            )
        },
        totalPrice = PriceMapper.Price(dto.totalPrice),
    )

    /**
     * Called once per map entry; the map's keys are kept as the answer gave them.
     */
    private fun Airport(dto: AirportDto) = AssistedBookingInitData.Airport(
        name = dto.name,
        cityName = dto.cityName,
        countryCode = dto.countryCode,
    )

    private fun GateInfo(dto: GateInfoDto) = AssistedBookingInitData.GateInfo(
        id = dto.id,
        label = dto.label,
        legalUrl = dto.legalUrl,
    )

    /**
     * "child" maps to CHILDREN; any other unknown string throws and so fails the whole init
     * mapping.
     */
    private fun PassengerType(type: String) = when (type) {
        "adult" -> BookParams.PassengerType.ADULT
        "child" -> BookParams.PassengerType.CHILDREN
        "infant" -> BookParams.PassengerType.INFANT
        else -> error("Unknown passenger type $type")
    }
}
