/*
 * Turns a RequestStatus into the short status label and the optional JSON detail that
 * BookingStatusRequestStatusEvent sends. The JvmName annotation fixes the Java class name that
 * holds these top-level extension functions.
 */
@file:JvmName("BookingStatusRequestStatusEventKt")

package cyvatix.flights.booking.assisted.statistics.event

import cyvatix.flights.booking.assisted.statistics.param.RequestStatus
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * The when has no else branch, so any new RequestStatus subtype stops compilation until it gets a
 * label here; single objects are matched by equality and data-carrying subtypes with is.
 */
fun RequestStatus.statusType(): String = when (this) {
    RequestStatus.Success -> "success"
    RequestStatus.ThreeDs -> "3ds"
    RequestStatus.Unknown -> "unknown"
    RequestStatus.Unavailable -> "unavailable"
    RequestStatus.PaymentError -> "payment_error"
    RequestStatus.PaymentUnknown -> "payment_unknown"
    RequestStatus.Created -> "created"
    RequestStatus.Booked -> "booked"
    RequestStatus.Paid -> "paid"
    is RequestStatus.Error -> "error"
    is RequestStatus.ValidationError -> "validation_error"
    is RequestStatus.PriceChange -> "price_change"
    is RequestStatus.AddSsrError -> "add_ssr_error"
    is RequestStatus.GoToAgentSite -> "go_to_agent_site"
}

/**
 * Only the five data-carrying subtypes are encoded as JSON; every other status gives null. For
 * example, Success gives the label success and a null detail.
 */
fun RequestStatus.additionalInfo(): String? = when (this) {
    is RequestStatus.ValidationError -> Json.encodeToString(this)
    is RequestStatus.PriceChange -> Json.encodeToString(this)
    is RequestStatus.AddSsrError -> Json.encodeToString(this)
    is RequestStatus.GoToAgentSite -> Json.encodeToString(this)
    is RequestStatus.Error -> Json.encodeToString(this)
    else -> null
}
