/*
 * Turns the additional-features DTO into the domain AdditionalFeatures model by mapping four
 * lists: checked baggage, hand baggage, insurances and services. Each entry goes through a private
 * extension mapper that returns null for anything with no domain form, and the public entry point
 * drops those nulls. Insurances are also joined with their optional config entries by id. Enum
 * mappers translate the DTO constants one to one, and an UNKNOWN constant yields null so that
 * entry is filtered out.
 */
package cyvatix.flights.booking.assisted.data.internal.mapper

import cyvatix.flights.booking.assisted.data.api.model.AdditionalFeaturesDto
import cyvatix.flights.booking.assisted.data.api.model.AdditionalFeaturesDto.AdditionalBaggageDto
import cyvatix.flights.booking.assisted.data.api.model.AdditionalFeaturesDto.AdditionalFeatureCategoryDto
import cyvatix.flights.booking.assisted.data.api.model.AdditionalFeaturesDto.AdditionalServiceDto
import cyvatix.flights.booking.assisted.data.api.model.AdditionalFeaturesDto.AdditionalServiceTypeDto
import cyvatix.flights.booking.assisted.data.api.model.AdditionalFeaturesDto.InsuranceConfigDto
import cyvatix.flights.booking.assisted.data.api.model.AdditionalFeaturesDto.InsuranceDetailsDto
import cyvatix.flights.booking.assisted.data.api.model.AdditionalFeaturesDto.InsuranceDto
import cyvatix.flights.booking.assisted.data.api.model.AdditionalFeaturesDto.InsuranceTypeDto
import cyvatix.flights.booking.assisted.data.api.model.AdditionalFeaturesDto.SsrCodeDto
import cyvatix.flights.booking.assisted.domain.model.AdditionalFeatures
import cyvatix.flights.booking.assisted.domain.model.Price

object AdditionalFeaturesMapper {

    /**
     * A missing list becomes an empty one, and mapNotNull drops every entry whose mapper returns
     * null. The remaining entries keep the order they have in the DTO.
     */
    fun AdditionalFeatures(
        additionalFeaturesDto: AdditionalFeaturesDto,
    ) = AdditionalFeatures(
        baggages = additionalFeaturesDto.baggages
            ?.mapNotNull { additionalBaggageDto ->
                with(AdditionalFeaturesMapper) {
                    // Checked and hand baggage both price every entry in the single currencyCode
                    // of the whole DTO, not in a per-item currency.
                    additionalBaggageDto.AdditionalBaggage(currencyCode = additionalFeaturesDto.currencyCode)
                }
            }
            .orEmpty(),
        handBaggages = additionalFeaturesDto.handBaggages
            ?.mapNotNull { additionalBaggageDto ->
                with(AdditionalFeaturesMapper) {
                    additionalBaggageDto.AdditionalBaggage(currencyCode = additionalFeaturesDto.currencyCode)
                }
            }
            .orEmpty(),
        insurances = additionalFeaturesDto.insurances
            ?.mapNotNull { insuranceDto ->
                val configDto = additionalFeaturesDto.config?.insurances?.find { it.id == insuranceDto.id }
                // The config entry is matched by insurance id, and find keeps the first match. If
                // there is no match or no config at all, configDto is null and Insurance falls
                // back to its defaults.
                with(AdditionalFeaturesMapper) {
                    Insurance(
                        insuranceDto = insuranceDto,
                        insuranceConfigDto = configDto,
                    )
                }
            }
            .orEmpty(),
        services = additionalFeaturesDto.services
            ?.mapNotNull { additionalServiceDto ->
                with(AdditionalFeaturesMapper) {
                    additionalServiceDto.AdditionalService()
                }
            }
            .orEmpty(),
    )

    // Baggage without an allowance or with zero pieces is skipped
    private fun AdditionalBaggageDto.AdditionalBaggage(
        currencyCode: String,
    ) = BaggageAllowanceMapper.BaggageAllowance(weight)?.let { baggageAllowance ->
        if (baggageAllowance.pieces != 0) {
            // Each entry in prices becomes its own Price in the shared currency. For example,
            // prices 1200 and 1500 with currencyCode "EUR" give Price("EUR", 1200.0) and
            // Price("EUR", 1500.0).
            AdditionalFeatures.AdditionalBaggage(
                code = SsrCode(code),
                allowance = baggageAllowance,
                prices = prices.map { Price(currencyCode = currencyCode, value = it.toDouble()) },
                segmentIndex = segmentIndex,
                passengerIndex = passengerIndex,
            )
        } else {
            // Returning null here makes mapNotNull in AdditionalFeatures leave this baggage out.
            null
        }
    }

    /**
     * Yields null when the service type has no domain counterpart. The price is converted by
     * PriceMapper rather than paired with a currency code here.
     */
    private fun AdditionalServiceDto.AdditionalService() =
        type.AdditionalServiceType()?.let { additionalServiceType ->
            AdditionalFeatures.AdditionalService(
                ssrCode = SsrCode(code),
                id = id,
                type = additionalServiceType,
                price = PriceMapper.Price(price),
            )
        }

    private fun AdditionalServiceTypeDto.AdditionalServiceType() = when (this) {
        AdditionalServiceTypeDto.WARRANTY_RETURN_TICKET -> AdditionalFeatures.AdditionalServiceType.WARRANTY_RETURN_TICKET
        AdditionalServiceTypeDto.WARRANTY_QUICK_RETURN_MONEY -> AdditionalFeatures.AdditionalServiceType.WARRANTY_QUICK_RETURN_MONEY
        AdditionalServiceTypeDto.NOTICE_SMS_FLIGHT_CANCEL -> AdditionalFeatures.AdditionalServiceType.NOTICE_SMS_FLIGHT_CANCEL
        AdditionalServiceTypeDto.NOTICE_SMS_ABOUT_ROUTE -> AdditionalFeatures.AdditionalServiceType.NOTICE_SMS_ABOUT_ROUTE
        AdditionalServiceTypeDto.NOTICE_SMS_ABOUT_TICKET -> AdditionalFeatures.AdditionalServiceType.NOTICE_SMS_ABOUT_TICKET
        AdditionalServiceTypeDto.SMS_FOR_RELATIVES -> AdditionalFeatures.AdditionalServiceType.SMS_FOR_RELATIVES
        AdditionalServiceTypeDto.ONLINE_CHECK_IN -> AdditionalFeatures.AdditionalServiceType.ONLINE_CHECK_IN
        // An UNKNOWN service type returns null, so the service is dropped. Because the when is
        // exhaustive, a new DTO constant must be mapped here before the code compiles.
        AdditionalServiceTypeDto.UNKNOWN -> null
    }

    /**
     * Returns null for an unmappable insurance type. When config is missing, category falls back
     * to DEFAULT, isNotInsurance to false and iconType stays null. A null incompatibleInsuranceIds
     * becomes an empty list.
     */
    private fun Insurance(
        insuranceDto: InsuranceDto,
        insuranceConfigDto: InsuranceConfigDto?,
    ) =
        insuranceDto.type.InsuranceType()?.let { insuranceType ->
            AdditionalFeatures.Insurance(
                ssrCode = SsrCode(insuranceDto.code),
                id = insuranceDto.id,
                insuranceType = insuranceType,
                infoLink = insuranceDto.infoLink,
                insuranceDetails = insuranceDto.details.map { insuranceDetailsDto ->
                    with(AdditionalFeaturesMapper) { insuranceDetailsDto.InsuranceDetails() }
                },
                price = PriceMapper.Price(insuranceDto.price),
                category = insuranceConfigDto?.category
                    ?.AdditionalFeatureCategory()
                    ?: AdditionalFeatures.AdditionalFeatureCategory.DEFAULT,
                iconType = insuranceConfigDto?.iconType,
                isNotInsurance = insuranceConfigDto?.isNotInsurance ?: false,
                incompatibleInsuranceIds = insuranceDto.incompatibleInsuranceIds ?: emptyList(),
            )
        }

    /**
     * A null values list becomes empty, so the domain details never carry a null list.
     */
    private fun InsuranceDetailsDto.InsuranceDetails() =
        AdditionalFeatures.InsuranceDetails(
            title = title,
            values = values ?: emptyList(),
        )

    private fun InsuranceTypeDto.InsuranceType() = when (this) {
        InsuranceTypeDto.ACCIDENT -> AdditionalFeatures.InsuranceType.ACCIDENT
        InsuranceTypeDto.BAGGAGE -> AdditionalFeatures.InsuranceType.BAGGAGE
        InsuranceTypeDto.CANCELLATION -> AdditionalFeatures.InsuranceType.CANCELLATION
        // An UNKNOWN insurance type returns null, and AdditionalFeatures then drops that
        // insurance.
        InsuranceTypeDto.UNKNOWN -> null
    }

    /**
     * Every category constant has a counterpart, so a category that is present is kept. DEFAULT is
     * used only when the config or its category is absent.
     */
    private fun AdditionalFeatureCategoryDto.AdditionalFeatureCategory() = when (this) {
        AdditionalFeatureCategoryDto.DEFAULT -> AdditionalFeatures.AdditionalFeatureCategory.DEFAULT
        AdditionalFeatureCategoryDto.POPULAR -> AdditionalFeatures.AdditionalFeatureCategory.POPULAR
        AdditionalFeatureCategoryDto.RELEVANT -> AdditionalFeatures.AdditionalFeatureCategory.RELEVANT
    }

    /**
     * Every SsrCodeDto constant maps to a value, so unlike the type mappers this one never returns
     * null.
     */
    fun SsrCode(ssrCodeDto: SsrCodeDto): AdditionalFeatures.SsrCode = when (ssrCodeDto) {
        SsrCodeDto.BAGGAGE -> AdditionalFeatures.SsrCode.BAGGAGE
        SsrCodeDto.HAND_BAGGAGE -> AdditionalFeatures.SsrCode.HAND_BAGGAGE
        SsrCodeDto.INSURANCE -> AdditionalFeatures.SsrCode.INSURANCE
        SsrCodeDto.ADDITIONAL_SERVICE -> AdditionalFeatures.SsrCode.ADDITIONAL_SERVICE
    }
}
