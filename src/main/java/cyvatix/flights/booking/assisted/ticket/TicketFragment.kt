/*
 * Shows a vertical list of ticket rows. The view sets up a RecyclerView with a TicketAdapter, and
 * the presenter, taken from a component built on the host activity's component, loads the rows.
 * showTicket then pushes the rows into that adapter.
 */
package cyvatix.flights.booking.assisted.ticket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cyvatix.common.ui.util.nonConfigurationInstance
import cyvatix.flights.booking.assisted.AssistedBookingActivity
import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.ticket.adapter.TicketAdapter
import cyvatix.flights.booking.assisted.ticket.di.DaggerTicketComponent
import cyvatix.flights.booking.assisted.ticket.di.TicketComponent
import cyvatix.flights.booking.assisted.ticket.model.TicketItem

import ru.cyvatix.ui.fragment.BaseMvpFragment

/**
 * The ticket's details, opened from the booking screen's ticket row.
 */
class TicketFragment : BaseMvpFragment<TicketMvpView, TicketPresenter>(), TicketMvpView {

    /**
     * Casting lifecycleActivity throws unless the fragment sits in AssistedBookingActivity.
     */
    private val component: TicketComponent by nonConfigurationInstance {
        DaggerTicketComponent.factory().create((lifecycleActivity as AssistedBookingActivity).component)
    }

    override fun createPresenter(): TicketPresenter = component.presenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_assisted_booking_ticket, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The list and its adapter are set before super.onViewCreated, so the cast in showTicket
        // finds a TicketAdapter whenever rows arrive after the view is created.
        view.findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = TicketAdapter()
        }
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * requireView throws once the view is gone. The presenter delivers rows on the main thread,
     * where this view lookup has to run.
     */
    override fun showTicket(items: List<TicketItem>) {
        (requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter as TicketAdapter).setItems(items)
    }
}
