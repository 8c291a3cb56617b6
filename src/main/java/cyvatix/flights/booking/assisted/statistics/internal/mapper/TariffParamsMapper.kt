/*
 * Turns a booking tariff into the TariffParams model that tariff events encode as JSON.
 * TariffParams copies the tariff's identifying fields and hands its features to TariffFeaturesDto,
 * which maps six fixed feature flags through TariffFeatureValueDto and flattens baggage and hand
 * luggage with asString. Calls that use the model's named arguments resolve to the model
 * constructors, not back to these same-named functions.
 */
package cyvatix.flights.booking.assisted.statistics.internal.mapper

import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitData
import cyvatix.flights.booking.assisted.domain.model.BaggageDimensions
import cyvatix.flights.booking.assisted.statistics.internal.model.TariffParams

internal object TariffParamsMapper {

    fun TariffParams(tariff: AssistedBookingInitData.Tariff): TariffParams {
        return TariffParams(
            id = tariff.id,
            name = tariff.name,
            link = tariff.link,
            tariffCode = tariff.tariffCode,
            tariffFeatures = TariffFeaturesDto(tariff.features)
        )
    }

    /**
     * The six keys are emitted in this fixed order and spelled exactly as written, so editing a
     * key string changes what the payload carries.
     */
    fun TariffFeaturesDto(tariffFeatures: AssistedBookingInitData.TariffFeatures): TariffParams.TariffFeatures {
        return TariffParams.TariffFeatures(
            values = listOf(
                TariffFeatureValueDto("changing", tariffFeatures.changing),
                TariffFeatureValueDto("can_choose_seats", tariffFeatures.chooseSeats),
                TariffFeatureValueDto("discont_for_childrens_with_parents", tariffFeatures.discountForChildrenWithParents),
                TariffFeatureValueDto("miles", tariffFeatures.miles),
                TariffFeatureValueDto("refund", tariffFeatures.refund),
                TariffFeatureValueDto("upgrade", tariffFeatures.upgrade),
            ),
            other = tariffFeatures.other,
            baggage = tariffFeatures.baggage.asString(),
            handbags = tariffFeatures.handbags.asString(),
        )
    }

    fun TariffFeatureValueDto(
        key: String,
        tariffFeatureStatus: AssistedBookingInitData.TariffFeatureStatus,
    ): TariffParams.TariffFeatureValue {
        return TariffParams.TariffFeatureValue(
            key = key,
            status = when (tariffFeatureStatus) {
                is AssistedBookingInitData.TariffFeatureStatus.Allowed -> {
                    // An Allowed status carrying a value is reported as VALUE with that value
                    // attached; without one it is plain ALLOWED and value stays null, as it does
                    // for every other status.
                    if (tariffFeatureStatus.value != null) TariffParams.TariffFeatureStatus.VALUE
                    else TariffParams.TariffFeatureStatus.ALLOWED
                }

                AssistedBookingInitData.TariffFeatureStatus.NotAllowed -> TariffParams.TariffFeatureStatus.NOT_ALLOWED
                AssistedBookingInitData.TariffFeatureStatus.Free -> TariffParams.TariffFeatureStatus.FREE
                AssistedBookingInitData.TariffFeatureStatus.Paid -> TariffParams.TariffFeatureStatus.PAID
                AssistedBookingInitData.TariffFeatureStatus.Restrict -> TariffParams.TariffFeatureStatus.RESTRICT
                AssistedBookingInitData.TariffFeatureStatus.Unknown -> TariffParams.TariffFeatureStatus.UNKNOWN
            },
            value = (tariffFeatureStatus as? AssistedBookingInitData.TariffFeatureStatus.Allowed)?.value,
        )
    }

    /**
     * Writes pieces, then weight, then dimensions: 1 piece, weight 23 and dimensions 55, 40, 20
     * give 1PC23x55x40x20; with no weight it is 1PCx55x40x20, with no dimensions 1PC23.
     */
    fun AssistedBookingInitData.TariffBaggageStatus.asString(): String {
        return when (this) {
            is AssistedBookingInitData.TariffBaggageStatus.Allowed -> {
                buildString {
                    append("${allowance.pieces}PC")
                    allowance.weight?.let {
                        // toInt drops any fractional part of the weight.
                        append("${it.toInt()}")
                    }
                    allowance.dimensions?.let {
                        append("x")
                        when (it) {
                            is BaggageDimensions.MultipleDimensions -> {
                                append(it.multipleDimensions.toList().joinToString("x"))
                            }

                            is BaggageDimensions.TotalDimensions -> {
                                // A single total size follows the x as is, e.g. 1PC23x158.
                                append(it.totalDimensions)
                            }
                        }
                    }
                }
            }

            AssistedBookingInitData.TariffBaggageStatus.NotAllowed -> "0PC"
            // Unknown baggage yields an empty string, unlike NotAllowed, which is spelled out as
            // 0PC.
            AssistedBookingInitData.TariffBaggageStatus.Unknown -> ""
        }
    }
}
