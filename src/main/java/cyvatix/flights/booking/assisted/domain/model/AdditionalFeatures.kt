/*
 * Describes what can be added to an order: baggage, hand baggage, insurances and services. Each
 * item carries an SsrCode, which is the kind an Ssr names when the item is added to the booked
 * order. All nested types, enums included, are @Serializable, so the whole value can be encoded
 * with kotlinx.serialization.
 */
package cyvatix.flights.booking.assisted.domain.model

import kotlinx.serialization.Serializable

/** What can be bought with the ticket: baggage, insurances, services. */
@Serializable
data class AdditionalFeatures(
    val baggages: List<AdditionalBaggage>,
    val handBaggages: List<AdditionalBaggage>,
    val insurances: List<Insurance>,
    val services: List<AdditionalService>,
) {

    /** A bag for one passenger on one segment; [prices] are for the 1st, 2nd, ... bag. */
    @Serializable
    data class AdditionalBaggage(
        val code: SsrCode,
        val allowance: BaggageAllowance,
        val prices: List<Price>,
        val segmentIndex: Int,
        val passengerIndex: Int,
    )

    @Serializable
    data class AdditionalService(
        val ssrCode: SsrCode,
        val id: String,
        val type: AdditionalServiceType,
        val price: Price,
    )

    /**
     * infoLink and iconType may be null. insuranceDetails and incompatibleInsuranceIds may be
     * empty.
     */
    @Serializable
    data class Insurance(
        val ssrCode: SsrCode,
        val id: String,
        val insuranceType: InsuranceType,
        val infoLink: String?,
        val insuranceDetails: List<InsuranceDetails>,
        val price: Price,
        val category: AdditionalFeatureCategory,
        val iconType: String?,
        val isNotInsurance: Boolean,
        val incompatibleInsuranceIds: List<String>,
    )

    /**
     * One titled group of detail values of an insurance.
     */
    @Serializable
    data class InsuranceDetails(
        val title: String,
        val values: List<String>,
    )

    /**
     * Ssr.code takes these values. As with every enum here, kotlinx.serialization writes a
     * constant by its name, so renaming one changes the encoded text and breaks reading values
     * written earlier.
     */
    @Serializable
    enum class SsrCode { BAGGAGE, HAND_BAGGAGE, INSURANCE, ADDITIONAL_SERVICE }

    /**
     * The type of an AdditionalService. It is serialized by constant name, so add new constants
     * rather than renaming existing ones.
     */
    @Serializable
    enum class AdditionalServiceType {
        WARRANTY_RETURN_TICKET,
        WARRANTY_QUICK_RETURN_MONEY,
        NOTICE_SMS_FLIGHT_CANCEL,
        NOTICE_SMS_ABOUT_ROUTE,
        NOTICE_SMS_ABOUT_TICKET,
        SMS_FOR_RELATIVES,
        ONLINE_CHECK_IN,
    }

    @Serializable
    enum class InsuranceType { ACCIDENT, BAGGAGE, CANCELLATION }

    /**
     * The category of an Insurance, serialized by constant name.
     */
    @Serializable
    enum class AdditionalFeatureCategory { DEFAULT, POPULAR, RELEVANT }
}
