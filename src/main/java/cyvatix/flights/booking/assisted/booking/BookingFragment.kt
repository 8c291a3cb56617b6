/*
 * Shows the booking screen and turns every click, text change and back press into an Action pushed
 * into one relay that the presenter observes. The presenter answers through bind and the show
 * methods: bind switches a shared progress overlay for Loading and fills or updates the list for
 * Data, while dialogs report exit confirmation, booking errors and removed extras. The list items
 * are built once and later updated in place through the adapter's typed item fields.
 */
package cyvatix.flights.booking.assisted.booking

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cyvatix.common.ui.util.nonConfigurationInstance
import cyvatix.flights.booking.assisted.AssistedBookingActivity
import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.booking.BookingMvpView.Action
import cyvatix.flights.booking.assisted.booking.BookingMvpView.BookError
import cyvatix.flights.booking.assisted.booking.BookingMvpView.State
import cyvatix.flights.booking.assisted.booking.adapter.BookingGroupAdapter
import cyvatix.flights.booking.assisted.booking.di.BookingComponent
import cyvatix.flights.booking.assisted.booking.di.DaggerBookingComponent
import cyvatix.flights.booking.assisted.booking.item.BookButtonItem
import cyvatix.flights.booking.assisted.booking.item.ContactsFormItem
import cyvatix.flights.booking.assisted.booking.item.ContactsHeaderItem
import cyvatix.flights.booking.assisted.booking.item.FareHeaderItem
import cyvatix.flights.booking.assisted.booking.item.FareItem
import cyvatix.flights.booking.assisted.booking.item.GatePageRedirectItem
import cyvatix.flights.booking.assisted.booking.item.LoginItem
import cyvatix.flights.booking.assisted.booking.item.PassengersGroupItem
import cyvatix.flights.booking.assisted.booking.item.TicketItem
import cyvatix.flights.booking.assisted.booking.model.BookingDataModel
import cyvatix.flights.booking.assisted.booking.model.TicketModel
import cyvatix.flights.booking.assisted.booking.model.UnavailableAdditionalBaggageModel
import cyvatix.flights.booking.assisted.booking.model.UnavailableAdditionalServicesModel
import cyvatix.flights.booking.assisted.booking.model.UnavailableAlertModel
import cyvatix.flights.booking.assisted.booking.model.UnavailableInsurancesModel
import cyvatix.flights.booking.assisted.booking.validation.BookParamsErrors
import cyvatix.flights.booking.assisted.passenger.item.PassengerHeaderItem

import com.jakewharton.rxrelay2.PublishRelay

import io.reactivex.Observable

import ru.cyvatix.ui.fragment.BaseMvpFragment

/**
 * The first screen of the assisted booking: the ticket, contacts, passengers, fare and the book
 * button. Every user action goes to [BookingPresenter] as an [Action].
 */
class BookingFragment : BaseMvpFragment<BookingMvpView, BookingPresenter>(), BookingMvpView {

    /**
     * Kept across configuration changes, so the presenter and its loaded order survive rotation.
     */
    private val component: BookingComponent by nonConfigurationInstance {
        // The cast requires the host activity to be an AssistedBookingActivity; the booking
        // component is created as a child of its component.
        DaggerBookingComponent.factory()
            .create((lifecycleActivity as AssistedBookingActivity).component)
    }

    /**
     * A PublishRelay passes an action only to subscribers present at that moment and keeps nothing
     * for later ones.
     */
    private val actionsRelay: PublishRelay<Action> = PublishRelay.create()

    private var exitDialog: AlertDialog? = null

    override fun createPresenter(): BookingPresenter = component.presenter

    /**
     * hide() returns a plain Observable, so callers cannot push actions into the relay.
     */
    override fun observeActions(): Observable<Action> = actionsRelay.hide()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_assisted_booking, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(requireContext())
        view.findViewById<TextView>(R.id.titleView).setText(R.string.assisted_booking_title)
        view.findViewById<View>(R.id.backButton).setOnClickListener { actionsRelay.accept(Action.BackButtonClicked) }
        // The open action is sent after the base class handles the view, and only when there is no
        // saved state, so restoring after rotation does not send it again.
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            actionsRelay.accept(Action.BookingScreenOpened)
        }
    }

    /**
     * The exit dialog is dismissed here so it does not stay on screen for a view that is gone.
     */
    override fun onDestroyView() {
        exitDialog?.dismiss()
        exitDialog = null
        super.onDestroyView()
    }

    /**
     * Returning true consumes the back press; leaving the screen is up to the presenter's reaction
     * to the action.
     */
    override fun onBackPressed(): Boolean {
        actionsRelay.accept(Action.BackButtonClicked)
        return true
    }

    /**
     * Loading shows the overlay with the loading text and leaves the list as it is; Data hides the
     * overlay and shows the model.
     */
    override fun bind(state: State) {
        when (state) {
            is State.Loading -> showProgress(getString(R.string.assisted_booking_loading_data_progress))
            is State.Data -> {
                hideProgress()
                bindData(state.model)
            }
        }
    }

    private fun bindData(model: BookingDataModel) {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The cast gives null while no adapter is set yet, which marks the first Data.
        val adapter = recyclerView.adapter as? BookingGroupAdapter
        // The first data builds the list; later data updates its items in place, so typed
        // contacts, errors and the scroll position stay.
        if (adapter == null) {
            recyclerView.adapter = createAdapter(model)
        } else {
            adapter.ticketItem.ticket = model.ticket
            adapter.loginItem.isLoggedIn = model.userData.isLoggedIn
            adapter.contactsFormItem.setContacts(model.contacts)
            adapter.passengersGroupItem.passengers = model.passengers
            adapter.fareItem.fare = model.selectedFare
        }
    }

    /**
     * Each item's callbacks push its Action into the relay; passenger clicks carry the passenger
     * index and contact edits carry the new contacts.
     */
    private fun createAdapter(model: BookingDataModel) = BookingGroupAdapter(
        ticketItem = TicketItem(model.ticket) { actionsRelay.accept(Action.TicketItemClicked) },
        loginItem = LoginItem(model.userData.isLoggedIn) { actionsRelay.accept(Action.LoginButtonClicked) },
        contactsHeaderItem = ContactsHeaderItem(),
        contactsFormItem = ContactsFormItem(model.contacts) { actionsRelay.accept(Action.ContactsChanged(it)) },
        passengerHeaderItem = PassengerHeaderItem(),
        passengersGroupItem = PassengersGroupItem(model.passengers) { actionsRelay.accept(Action.PassengerItemClicked(it)) },
        fareHeaderItem = FareHeaderItem(),
        fareItem = FareItem(
            fare = model.selectedFare,
            onSelectFareClick = { actionsRelay.accept(Action.SelectFareButtonClicked) },
            onAddBaggageClick = { actionsRelay.accept(Action.AddBaggageButtonClicked) },
        ),
        bookButtonItem = BookButtonItem { actionsRelay.accept(Action.BookButtonClicked) },
        gatePageRedirectItem = GatePageRedirectItem(model.gateName) { actionsRelay.accept(Action.GatePageRedirectLinkClicked) },
    )

    /**
     * A previous exit dialog is dismissed first, so at most one is shown; Cancel has no listener
     * and only closes it, while the exit button sends ExitConfirmationButtonClicked.
     */
    override fun showExitConfirmationDialog() {
        exitDialog?.dismiss()
        exitDialog = AlertDialog.Builder(requireContext())
            .setMessage(R.string.assisted_booking_exit_confirmation_title)
            .setPositiveButton(R.string.assisted_booking_exit_action) { _, _ ->
                actionsRelay.accept(Action.ExitConfirmationButtonClicked)
            }
            .setNegativeButton(R.string.assisted_booking_cancel_action, null)
            .show()
    }

    override fun showValidationErrors(errors: BookParamsErrors) {
        // Errors that arrive before the list has an adapter are dropped.
        val adapter = requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter as? BookingGroupAdapter ?: return
        adapter.contactsFormItem.setErrors(errors.contacts)
        adapter.passengersGroupItem.setErrors(errors.passengerIndices)
    }

    /**
     * Booking progress uses the same overlay as loading, only with the booking text.
     */
    override fun showBookingProgress(ticket: TicketModel) {
        showProgress(getString(R.string.assisted_booking_book_progress))
    }

    override fun hideBookingProgress() {
        hideProgress()
    }

    /**
     * A validation error shows the server's message as it came; the generic error shows the fixed
     * booking error text. The dialog has only an OK button.
     */
    override fun showBookingError(error: BookError) {
        val message = when (error) {
            is BookError.ValidationError -> error.message
            BookError.GenericError -> getString(R.string.ticket_booking_error)
        }
        AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setPositiveButton(R.string.label_ok, null)
            .show()
    }

    override fun showAdditionalFeaturesChangedAlert(alerts: List<UnavailableAlertModel>) {
        // Each alert becomes one phrase with its count (insurances by count, services by number of
        // types, baggage by number of pieces), and the phrases are joined with ", "; two alerts
        // give "phrase1, phrase2" inside the message, and an empty list gives an empty string.
        val removed = alerts.joinToString(", ") { alert ->
            when (alert) {
                is UnavailableInsurancesModel -> getString(R.string.assisted_booking_unavailable_insurances, alert.count)
                is UnavailableAdditionalServicesModel -> getString(R.string.assisted_booking_unavailable_services, alert.types.size)
                is UnavailableAdditionalBaggageModel -> getString(R.string.assisted_booking_unavailable_baggage, alert.baggage.size)
            }
        }
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.assisted_booking_additional_features_changed_alert_title)
            .setMessage(getString(R.string.assisted_booking_additional_features_changed_alert_message, removed))
            .setPositiveButton(R.string.label_ok, null)
            .show()
    }

    /**
     * The overlay has one text view, so a later showProgress replaces the earlier text;
     * hideProgress only hides the overlay.
     */
    private fun showProgress(text: String) {
        requireView().findViewById<View>(R.id.bookingProgressView).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.textView).text = text
    }

    private fun hideProgress() {
        requireView().findViewById<View>(R.id.bookingProgressView).visibility = View.GONE
    }
}
