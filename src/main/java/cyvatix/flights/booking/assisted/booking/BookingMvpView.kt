/*
 * Contract between the booking screen and its presenter: the view exposes user intents as an
 * Action stream, and the presenter drives it through bind with a State and through one-off show
 * and hide calls. Action, State and BookError are sealed, so a when over them needs no else
 * branch.
 */
package cyvatix.flights.booking.assisted.booking

import cyvatix.flights.booking.assisted.booking.model.BookingDataModel
import cyvatix.flights.booking.assisted.booking.model.ContactsModel
import cyvatix.flights.booking.assisted.booking.model.TicketModel
import cyvatix.flights.booking.assisted.booking.model.UnavailableAlertModel
import cyvatix.flights.booking.assisted.booking.validation.BookParamsErrors

import io.reactivex.Observable

/**
 * The booking screen: contacts, passengers, fare and the book button.
 */
interface BookingMvpView {

    /**
     * User intents travel to the presenter on this stream.
     */
    fun observeActions(): Observable<Action>

    /**
     * Bind gets the whole screen state, while the show methods below are one-off effects.
     */
    fun bind(state: State)

    fun showExitConfirmationDialog()

    fun showValidationErrors(errors: BookParamsErrors)

    fun showBookingProgress(ticket: TicketModel)

    fun hideBookingProgress()

    fun showBookingError(error: BookError)

    fun showAdditionalFeaturesChangedAlert(alerts: List<UnavailableAlertModel>)

    sealed class Action {
        object BookingScreenOpened : Action()
        object BackButtonClicked : Action()
        object ExitConfirmationButtonClicked : Action()
        object RetryLoadingDataButtonClicked : Action()
        object CancelLoadingDataButtonClicked : Action()
        object LoginButtonClicked : Action()
        object TicketInfoButtonClicked : Action()
        object TicketItemClicked : Action()
        object PassengerAddClicked : Action()
        object AddBaggageButtonClicked : Action()
        object SelectFareButtonClicked : Action()
        // Carries the index of the tapped passenger.
        data class PassengerItemClicked(val passengerIndex: Int) : Action()
        object GatePageRedirectLinkClicked : Action()
        object BookButtonClicked : Action()
        // Carries the contacts as the form reports them.
        data class ContactsChanged(val contacts: ContactsModel) : Action()
    }

    sealed class State {
        /** The order is being initialized; only the ticket is known. */
        data class Loading(val ticket: TicketModel) : State()
        data class Data(val model: BookingDataModel) : State()
    }

    sealed class BookError {
        /** The server refused the booking params with this message. */
        data class ValidationError(val message: String) : BookError()
        object GenericError : BookError()
    }
}
