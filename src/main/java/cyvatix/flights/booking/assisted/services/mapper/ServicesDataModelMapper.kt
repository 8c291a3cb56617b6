/*
 * Maps domain booking data into the services screen model. Each offered service becomes a row
 * model with a localized title and description, and it is marked checked when a booked service has
 * the same id. Prices for the fare, insurances and baggage are carried over as totals for the
 * price block. ServicesDataModel calls AdditionalServiceModel for each service, and that function
 * calls AdditionalServiceTypeModel to translate the domain type.
 */
package cyvatix.flights.booking.assisted.services.mapper

import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.additionalbaggage.model.AdditionalBaggageItemModel
import cyvatix.flights.booking.assisted.domain.model.AdditionalFeatures
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitData
import cyvatix.flights.booking.assisted.services.model.AdditionalServiceItemModel
import cyvatix.flights.booking.assisted.services.model.AdditionalServiceModel
import cyvatix.flights.booking.assisted.services.model.ServicesDataModel
import cyvatix.flights.booking.assisted.util.plus
import cyvatix.flights.booking.assisted.util.title
import cyvatix.flights.booking.assisted.util.totalPrice
import com.ixdelia.utils.resources.StringProvider

object ServicesDataModelMapper {

    /**
     * isChecked is true when any booked service shares the offered service's id, so booked entries
     * that are not on offer have no effect. The rows are sorted by their mapped type; sortedBy is
     * stable, so services of the same type keep their input order. The insurance and baggage
     * totals are null when their lists are empty, not zero, because reduce needs at least one
     * element. For example, two insurances priced 10 and 15 are summed with plus to 25.
     */
    fun ServicesDataModel(
        additionalServices: List<AdditionalFeatures.AdditionalService>,
        bookedAdditionalServices: List<AdditionalFeatures.AdditionalService>,
        bookedAdditionalBaggage: List<AdditionalBaggageItemModel.SegmentAdditionalBaggageItemModel>,
        bookedInsurances: List<AdditionalFeatures.Insurance>,
        bookedFare: AssistedBookingInitData.Tariff,
        gateInfo: AssistedBookingInitData.GateInfo,
        stringProvider: StringProvider,
    ) = ServicesDataModel(
        additionalServices = additionalServices
            .map { additionalService ->
                AdditionalServiceItemModel(
                    additionalService = AdditionalServiceModel(
                        additionalService = additionalService,
                        gateLabel = gateInfo.label,
                        stringProvider = stringProvider,
                    ),
                    isChecked = bookedAdditionalServices
                        .any { it.id == additionalService.id },
                )
            }
            .sortedBy { it.additionalService.type },
        fareTotalPrice = bookedFare.totalPrice,
        bookedInsuranceTotalPrice = bookedInsurances
            .takeIf { it.isNotEmpty() }
            ?.map { it.price }
            ?.reduce { acc, price -> acc + price },
        bookedAdditionalBaggageTotalPrice = bookedAdditionalBaggage
            .takeIf { it.isNotEmpty() }
            ?.map { it.price }
            ?.reduce { acc, price -> acc + price },
    )

    /**
     * Builds the display model for one service. The title comes from the type's string resource,
     * and the description comes from the type-specific branch below.
     */
    fun AdditionalServiceModel(
        additionalService: AdditionalFeatures.AdditionalService,
        gateLabel: String,
        stringProvider: StringProvider,
    ) = AdditionalServiceModel(
        id = additionalService.id,
        type = AdditionalServiceTypeModel(
            additionalServiceType = additionalService.type,
        ),
        title = stringProvider.getString(
            resId = additionalService.type.title,
        ),
        description = when (additionalService.type) {
            // Only this description is formatted: the gate label fills its placeholder, while the
            // other branches pass no arguments.
            AdditionalFeatures.AdditionalServiceType.WARRANTY_RETURN_TICKET -> {
                stringProvider.getString(
                    resId = R.string.assisted_booking_services_warranty_return_ticket_description,
                    gateLabel,
                )
            }
            AdditionalFeatures.AdditionalServiceType.WARRANTY_QUICK_RETURN_MONEY -> {
                stringProvider.getString(
                    resId = R.string.assisted_booking_services_warranty_quick_return_money_description,
                )
            }
            AdditionalFeatures.AdditionalServiceType.NOTICE_SMS_FLIGHT_CANCEL -> {
                // This type has no description; the row hides its description view when the value
                // is null.
                null
            }
            AdditionalFeatures.AdditionalServiceType.NOTICE_SMS_ABOUT_ROUTE -> {
                stringProvider.getString(
                    resId = R.string.assisted_booking_services_notice_sms_about_route_description,
                )
            }
            AdditionalFeatures.AdditionalServiceType.NOTICE_SMS_ABOUT_TICKET -> {
                stringProvider.getString(
                    resId = R.string.assisted_booking_services_notice_sms_about_ticket_description,
                )
            }
            AdditionalFeatures.AdditionalServiceType.SMS_FOR_RELATIVES -> {
                stringProvider.getString(
                    resId = R.string.assisted_booking_services_sms_for_relatives_description,
                )
            }
            AdditionalFeatures.AdditionalServiceType.ONLINE_CHECK_IN -> {
                stringProvider.getString(
                    resId = R.string.assisted_booking_services_online_check_in_description,
                )
            }
        },
        price = additionalService.price,
    )

    /**
     * Translates each domain type one-to-one. The when has no else branch, so adding a domain type
     * stops compilation until it is mapped here and in the description when above.
     */
    fun AdditionalServiceTypeModel(
        additionalServiceType: AdditionalFeatures.AdditionalServiceType
    ) = when (additionalServiceType) {
        AdditionalFeatures.AdditionalServiceType.WARRANTY_RETURN_TICKET -> {
            AdditionalServiceModel.AdditionalServiceTypeModel.WARRANTY_RETURN_TICKET
        }
        AdditionalFeatures.AdditionalServiceType.WARRANTY_QUICK_RETURN_MONEY -> {
            AdditionalServiceModel.AdditionalServiceTypeModel.WARRANTY_QUICK_RETURN_MONEY
        }
        AdditionalFeatures.AdditionalServiceType.NOTICE_SMS_FLIGHT_CANCEL -> {
            AdditionalServiceModel.AdditionalServiceTypeModel.NOTICE_SMS_FLIGHT_CANCEL
        }
        AdditionalFeatures.AdditionalServiceType.NOTICE_SMS_ABOUT_ROUTE -> {
            AdditionalServiceModel.AdditionalServiceTypeModel.NOTICE_SMS_ABOUT_ROUTE
        }
        AdditionalFeatures.AdditionalServiceType.NOTICE_SMS_ABOUT_TICKET -> {
            AdditionalServiceModel.AdditionalServiceTypeModel.NOTICE_SMS_ABOUT_TICKET
        }
        AdditionalFeatures.AdditionalServiceType.SMS_FOR_RELATIVES -> {
            AdditionalServiceModel.AdditionalServiceTypeModel.SMS_FOR_RELATIVES
        }
        AdditionalFeatures.AdditionalServiceType.ONLINE_CHECK_IN -> {
            AdditionalServiceModel.AdditionalServiceTypeModel.ONLINE_CHECK_IN
        }
    }
}
