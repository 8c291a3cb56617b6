/*
 * Serializable model of the extras an order offers, decoded from both the init and the book
 * answers. Each list is null when the answer leaves it out. config holds display settings for
 * insurances, each keyed by an insurance id. Enum fields are read by constant name.
 */
package cyvatix.flights.booking.assisted.data.api.model

import kotlinx.serialization.Serializable

/** What can be added to the order; baggage prices are in [currencyCode]. */
@Serializable
data class AdditionalFeaturesDto(
    val currencyCode: String,
    val baggages: List<AdditionalBaggageDto>? = null,
    val handBaggages: List<AdditionalBaggageDto>? = null,
    val insurances: List<InsuranceDto>? = null,
    val services: List<AdditionalServiceDto>? = null,
    val config: ConfigDto? = null,
) {

    /** A bag of [weight] (e.g. "1PC23") for one passenger and segment; [prices] for the 1st, 2nd, ... bag. */
    @Serializable
    data class AdditionalBaggageDto(
        val code: SsrCodeDto,
        val weight: String,
        val prices: List<Double>,
        val segmentIndex: Int,
        val passengerIndex: Int,
    )

    /**
     * A service with a single price, unlike baggage, which keeps a price list per bag.
     */
    @Serializable
    data class AdditionalServiceDto(
        val code: SsrCodeDto,
        val id: String,
        val type: AdditionalServiceTypeDto,
        val price: PriceDto,
    )

    /**
     * incompatibleInsuranceIds holds ids of other insurances; details default to an empty list
     * when missing.
     */
    @Serializable
    data class InsuranceDto(
        val code: SsrCodeDto,
        val id: String,
        val type: InsuranceTypeDto,
        val infoLink: String? = null,
        val details: List<InsuranceDetailsDto> = emptyList(),
        val price: PriceDto,
        val incompatibleInsuranceIds: List<String>? = null,
    )

    @Serializable
    data class InsuranceDetailsDto(
        val title: String,
        val values: List<String>? = null,
    )

    @Serializable
    data class ConfigDto(
        val insurances: List<InsuranceConfigDto>? = null,
    )

    @Serializable
    data class InsuranceConfigDto(
        val id: String,
        val category: AdditionalFeatureCategoryDto? = null,
        val iconType: String? = null,
        val isNotInsurance: Boolean? = null,
    )

    /**
     * Also sent back in the add_ssr request, where the repository maps domain codes onto these
     * constants by name, so the names must stay in step.
     */
    @Serializable
    enum class SsrCodeDto { BAGGAGE, HAND_BAGGAGE, INSURANCE, ADDITIONAL_SERVICE }

    @Serializable
    enum class AdditionalServiceTypeDto {
        WARRANTY_RETURN_TICKET,
        WARRANTY_QUICK_RETURN_MONEY,
        NOTICE_SMS_FLIGHT_CANCEL,
        NOTICE_SMS_ABOUT_ROUTE,
        NOTICE_SMS_ABOUT_TICKET,
        SMS_FOR_RELATIVES,
        ONLINE_CHECK_IN,
        UNKNOWN,
    }

    @Serializable
    enum class InsuranceTypeDto { ACCIDENT, BAGGAGE, CANCELLATION, UNKNOWN }

    /**
     * Category in an insurance's display config; it may be absent.
     */
    @Serializable
    enum class AdditionalFeatureCategoryDto { DEFAULT, POPULAR, RELEVANT }
}
