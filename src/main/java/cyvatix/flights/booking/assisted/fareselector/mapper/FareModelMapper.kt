/*
 * Converts the booking init data into the fare selector's list of fare models. fares drops tariffs
 * marked notFound, finds the tariff matching the booking's fareId, and builds one FareModel per
 * remaining tariff, priced relative to that selected one. Each tariff's features go through
 * fareAttributes. It asks fareBaggageOrNull and fareServiceOrNull for one attribute per feature
 * and keeps only those whose status is known. The object holds no state, so its functions can be
 * called in any order.
 */
package cyvatix.flights.booking.assisted.fareselector.mapper

import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitData
import cyvatix.flights.booking.assisted.domain.model.BaggageType
import cyvatix.flights.booking.assisted.fareselector.model.FareModel
import cyvatix.flights.booking.assisted.repository.model.BookingParams
import cyvatix.flights.booking.assisted.util.getTotalPrice
import cyvatix.flights.booking.assisted.util.minus

object FareModelMapper {

    fun fares(
        assistedBookingInitData: AssistedBookingInitData,
        bookingParams: BookingParams,
    ): List<FareModel> {
        // Tariffs flagged notFound are removed before the selected one is looked up, so a fareId
        // that points at such a tariff is treated as absent.
        val tariffs = assistedBookingInitData.tariffs
            .filterNot(AssistedBookingInitData.Tariff::notFound)

        // first throws NoSuchElementException when no remaining tariff has the booking's fareId,
        // so callers must pass params that match a listed, found tariff.
        val selectedTariff = tariffs.first { it.id == bookingParams.fareId }

        return tariffs.map { tariff ->
            FareModel(
                id = tariff.id,
                name = tariff.name,
                selected = tariff.id == selectedTariff.id,
                priceDifference = tariff.paymentInfo.getTotalPrice() - selectedTariff.paymentInfo.getTotalPrice(),
                attributes = fareAttributes(tariff.features),
            )
        }
    }

    /**
     * Emits attributes in a fixed order: carry-on, checked baggage, refund, seat choice, changing,
     * upgrade, miles, children discount. Each feature with an Unknown status is skipped, so the
     * list holds zero to eight entries and an attribute's position can differ between tariffs.
     */
    fun fareAttributes(tariffFeatures: AssistedBookingInitData.TariffFeatures): List<FareModel.FareAttributeModel> =
        buildList {
            fareBaggageOrNull(
                type = BaggageType.CARRY_ON_BAGGAGE,
                tariffBaggageStatus = tariffFeatures.handbags,
            )?.let { add(it) }

            fareBaggageOrNull(
                type = BaggageType.CHECKED_BAGGAGE,
                tariffBaggageStatus = tariffFeatures.baggage,
            )?.let { add(it) }

            fareServiceOrNull(
                type = FareModel.FareServiceType.REFUND,
                tariffFeatureStatus = tariffFeatures.refund,
            )?.let { add(it) }

            fareServiceOrNull(
                type = FareModel.FareServiceType.CHOOSE_SEATS,
                tariffFeatureStatus = tariffFeatures.chooseSeats,
            )?.let { add(it) }

            fareServiceOrNull(
                type = FareModel.FareServiceType.CHANGING,
                tariffFeatureStatus = tariffFeatures.changing,
            )?.let { add(it) }

            fareServiceOrNull(
                type = FareModel.FareServiceType.UPGRADE,
                tariffFeatureStatus = tariffFeatures.upgrade,
            )?.let { add(it) }

            fareServiceOrNull(
                type = FareModel.FareServiceType.MILES,
                tariffFeatureStatus = tariffFeatures.miles,
            )?.let { add(it) }

            fareServiceOrNull(
                type = FareModel.FareServiceType.CHILDREN_DISCOUNT,
                tariffFeatureStatus = tariffFeatures.discountForChildrenWithParents,
            )?.let { add(it) }
        }

    fun fareBaggageOrNull(
        type: BaggageType,
        tariffBaggageStatus: AssistedBookingInitData.TariffBaggageStatus,
    ): FareModel.FareAttributeModel.FareBaggageModel? {
        // The when is used as a value with no else branch, so every status subtype must be handled
        // here; a new subtype breaks compilation until it is mapped.
        val availability = when (tariffBaggageStatus) {
            is AssistedBookingInitData.TariffBaggageStatus.Allowed -> {
                FareModel.FareBaggageAvailabilityModel.Allowed(
                    allowance = tariffBaggageStatus.allowance,
                )
            }

            is AssistedBookingInitData.TariffBaggageStatus.NotAllowed -> {
                FareModel.FareBaggageAvailabilityModel.NotAllowed
            }

            is AssistedBookingInitData.TariffBaggageStatus.Unknown -> null
        }
        return availability?.let {
            FareModel.FareAttributeModel.FareBaggageModel(
                type = type,
                availability = it,
            )
        }
    }

    fun fareServiceOrNull(
        type: FareModel.FareServiceType,
        tariffFeatureStatus: AssistedBookingInitData.TariffFeatureStatus,
    ): FareModel.FareAttributeModel.FareServiceModel? {
        val availability = when (tariffFeatureStatus) {
            is AssistedBookingInitData.TariffFeatureStatus.Allowed -> {
                // Only Allowed carries data, and its value is copied across; the remaining
                // statuses map one to one onto the matching availability object.
                FareModel.FareServiceAvailabilityModel.Allowed(value = tariffFeatureStatus.value)
            }
            AssistedBookingInitData.TariffFeatureStatus.NotAllowed -> {
                FareModel.FareServiceAvailabilityModel.NotAllowed
            }
            AssistedBookingInitData.TariffFeatureStatus.Free -> {
                FareModel.FareServiceAvailabilityModel.Free
            }
            AssistedBookingInitData.TariffFeatureStatus.Paid -> {
                FareModel.FareServiceAvailabilityModel.Paid
            }
            AssistedBookingInitData.TariffFeatureStatus.Restrict -> {
                FareModel.FareServiceAvailabilityModel.Restrict
            }
            // As with baggage, Unknown yields null, so fareAttributes leaves the service out
            // instead of showing an availability it cannot back.
            AssistedBookingInitData.TariffFeatureStatus.Unknown -> null
        }
        return availability?.let {
            FareModel.FareAttributeModel.FareServiceModel(
                type = type,
                availability = it,
            )
        }
    }
}
