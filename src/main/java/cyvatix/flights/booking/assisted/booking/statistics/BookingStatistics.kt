/*
 * Builds and sends the booking screen's analytics events. Most methods go through track, which
 * wraps an action, a category and a parameter map into an AssistedBookingEvent for Snowplow. The
 * page-shown and invalid-contacts events are typed events sent directly. Passenger counts and
 * types are read from the booking params repository at call time, so they reflect the params
 * stored then and are null when none are stored.
 */
package cyvatix.flights.booking.assisted.booking.statistics

import cyvatix.common.statistics.api.TrackingSystemData
import cyvatix.flights.booking.assisted.booking.validation.BookParamsErrors
import cyvatix.flights.booking.assisted.domain.model.AdditionalFeatures
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitData
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitParams
import cyvatix.flights.booking.assisted.repository.BookingParamsRepository
import cyvatix.flights.booking.assisted.statistics.AssistedBookingStatistics
import cyvatix.flights.booking.assisted.statistics.event.AssistedBookingEvent
import cyvatix.flights.booking.assisted.statistics.event.BookingPageShownEvent
import cyvatix.flights.booking.assisted.statistics.event.ContactsDataInvalidEvent
import cyvatix.flights.booking.assisted.statistics.param.ContactsFormField
import cyvatix.flights.booking.assisted.statistics.param.PageShownSource

/**
 * The booking screen's events, sent through [AssistedBookingStatistics]; the passengers' types
 * come from the booking params, the gate from the init params.
 */
class BookingStatistics(
    private val assistedBookingStatistics: AssistedBookingStatistics,
    private val bookingParamsRepository: BookingParamsRepository,
    private val initParams: AssistedBookingInitParams,
) {

    /**
     * Sends the order id and the gate id of the init data under action success and category
     * ticket_click.
     */
    fun trackTicketClickSuccessEvent(initData: AssistedBookingInitData) =
        track("success", "ticket_click", mapOf("order_id" to initData.orderId, "gate_id" to initData.gateInfo.id))

    fun trackTariffChangeAvailableEvent(initData: AssistedBookingInitData) {
        // Tariffs flagged notFound are ignored, and the event goes only when at least two remain.
        // Three tariffs with one not found send two names; two tariffs with one not found send
        // nothing.
        val tariffs = initData.tariffs.filterNot { it.notFound }
        if (tariffs.size > 1) {
            track("available", "tariff_change", mapOf("values" to tariffs.map { it.name }))
        }
    }

    fun trackBaggageAvailableEvent(initData: AssistedBookingInitData) {
        val features = initData.additionalFeatures
        // Sent when either baggage list is non-empty. The count adds both lists, so two checked
        // options and one hand option give 3.
        if (features.baggages.isNotEmpty() || features.handBaggages.isNotEmpty()) {
            track("available", "baggage", mapOf("count" to features.baggages.size + features.handBaggages.size))
        }
    }

    /**
     * Service types are sent as lowercase enum names, insurances as their ids.
     */
    fun trackAdditionalFeaturesAvailableEvent(additionalFeatures: AdditionalFeatures) = track(
        "available", "additional_features",
        mapOf(
            "insurances" to additionalFeatures.insurances.map { it.id },
            "services" to additionalFeatures.services.map { it.type.name.lowercase() },
        ),
    )

    fun trackOpenBookingScreenEvent() =
        assistedBookingStatistics.trackEvent(BookingPageShownEvent(PageShownSource.INIT, null))

    fun trackContactsDataFilled() = track("filled", "contacts_data")

    fun trackShowExitConfirmationEvent() = track("shown", "exit_confirmation")

    fun trackExitConfirmedEvent() = trackExit("close")

    fun trackCancelLoadingDataEvent() = trackExit("assisted_loading_error")

    fun trackRedirectToGatePurchasePageEvent() = trackExit("error_try_redirect")

    /**
     * Uses the gate id from the init params, with the reason fixed to init_error.
     */
    fun trackRedirectToGatePurchasePageAfterInitializationError() =
        track("redirect", "gate_page", mapOf("gate_id" to initParams.buyInfo.gateId, "reason" to "init_error"))

    /**
     * The passengers value is null when the repository holds no params.
     */
    fun trackSuccessBookClickedEvent() = track(
        "submit", "booking_page",
        mapOf("passengers" to bookingParamsRepository.getBookingParamsOrNull()?.passengers?.size),
    )

    /**
     * The contacts' errors go as the contacts event; missing passengers' data as its own event.
     */
    fun trackBookParamsValidationErrorEvent(errors: BookParamsErrors) {
        // Both contact errors share one map and one event, and nothing is sent when neither
        // failed. Together with the passenger check, one validation sends between zero and two
        // events.
        val contactsErrors = buildMap {
            if (errors.emailError) put(ContactsFormField.EMAIL, "invalid_email")
            if (errors.phoneNumberError) put(ContactsFormField.PHONE, "invalid_phone")
        }
        if (contactsErrors.isNotEmpty()) {
            assistedBookingStatistics.trackEvent(ContactsDataInvalidEvent(contactsErrors))
        }
        if (errors.passengerIndices.isNotEmpty()) {
            track("missing", "passenger_data", mapOf("passenger_indices" to errors.passengerIndices))
        }
    }

    fun trackOpenAdditionalBaggageScreenEvent() = trackOpen("additional_baggage")

    fun trackOpenInsurancesScreenEvent() = trackOpen("insurances")

    fun trackOpenServicesScreenEvent() = trackOpen("additional_services")

    fun trackOpenPaymentScreenEvent() = trackOpen("payment")

    /**
     * passenger_type is null when no params are stored or the index lies outside the stored
     * passengers, because getOrNull returns null then.
     */
    fun trackOpenPassengerScreen(passengerIndex: Int) = track(
        "open", "passenger_form",
        mapOf(
            "passenger_index" to passengerIndex,
            "passenger_type" to bookingParamsRepository.getBookingParamsOrNull()
                ?.passengers?.getOrNull(passengerIndex)?.type?.name?.lowercase(),
        ),
    )

    /**
     * Page-open events share action open and use the page name as the category.
     */
    private fun trackOpen(page: String) = track("open", page)

    /** [source] is the serial name of an `AssistedExitSource`. */
    private fun trackExit(source: String) = track("exit", "assisted", mapOf("source" to source))

    /**
     * Every helper-based event takes this one shape; params default to an empty map for events
     * without extra data.
     */
    private fun track(action: String, category: String, params: Map<String, Any?> = emptyMap()) =
        assistedBookingStatistics.trackEvent(
            AssistedBookingEvent(
                params = params,
                trackingSystemData = TrackingSystemData.Snowplow(action = action, category = category),
            )
        )
}
