/*
 * Maps each additional service type to the string resource of its title.
 */
package cyvatix.flights.booking.assisted.util

import androidx.annotation.StringRes
import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.domain.model.AdditionalFeatures.AdditionalServiceType

/**
 * The service's name as the services screen shows it.
 */
@get:StringRes
val AdditionalServiceType.title: Int
    get() = when (this) {
        // The when is an expression with no else branch, so it must cover every constant of
        // AdditionalServiceType; adding a constant stops compilation here until it gets a title.
        AdditionalServiceType.WARRANTY_RETURN_TICKET -> R.string.assisted_booking_services_warranty_return_ticket_title
        AdditionalServiceType.WARRANTY_QUICK_RETURN_MONEY -> R.string.assisted_booking_services_warranty_quick_return_money_title
        AdditionalServiceType.NOTICE_SMS_FLIGHT_CANCEL -> R.string.assisted_booking_services_notice_sms_flight_cancel_title
        AdditionalServiceType.NOTICE_SMS_ABOUT_ROUTE -> R.string.assisted_booking_services_notice_sms_about_route_title
        AdditionalServiceType.NOTICE_SMS_ABOUT_TICKET -> R.string.assisted_booking_services_notice_sms_about_ticket_title
        AdditionalServiceType.SMS_FOR_RELATIVES -> R.string.assisted_booking_services_sms_for_relatives_title
        AdditionalServiceType.ONLINE_CHECK_IN -> R.string.assisted_booking_services_online_check_in_title
    }
