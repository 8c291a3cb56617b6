/*
 * Builds the booking screen as one fixed, ordered Groupie list from items the caller passes in.
 * Everything is added once in init, so the screen's structure never changes afterwards; only the
 * items' own content can be updated. Most items are public properties so the owner can update them
 * in place, while the contacts header and book button stay private.
 */
package cyvatix.flights.booking.assisted.booking.adapter

import cyvatix.flights.booking.assisted.booking.item.BookButtonItem
import cyvatix.flights.booking.assisted.booking.item.ContactsFormItem
import cyvatix.flights.booking.assisted.booking.item.ContactsHeaderItem
import cyvatix.flights.booking.assisted.booking.item.FareHeaderItem
import cyvatix.flights.booking.assisted.booking.item.FareItem
import cyvatix.flights.booking.assisted.booking.item.GatePageRedirectItem
import cyvatix.flights.booking.assisted.booking.item.LoginItem
import cyvatix.flights.booking.assisted.booking.item.PassengersGroupItem
import cyvatix.flights.booking.assisted.booking.item.TicketDividerItem
import cyvatix.flights.booking.assisted.booking.item.TicketItem
import cyvatix.flights.booking.assisted.passenger.item.PassengerHeaderItem

import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section

internal class BookingGroupAdapter(
    val ticketItem: TicketItem,
    val loginItem: LoginItem,
    private val contactsHeaderItem: ContactsHeaderItem,
    val contactsFormItem: ContactsFormItem,
    val passengerHeaderItem: PassengerHeaderItem,
    val passengersGroupItem: PassengersGroupItem,
    val fareHeaderItem: FareHeaderItem,
    val fareItem: FareItem,
    private val bookButtonItem: BookButtonItem,
    val gatePageRedirectItem: GatePageRedirectItem
) : GroupAdapter<GroupieViewHolder>() {

    /**
     * The add order is the on-screen order: ticket, divider, login, then the contacts, passenger
     * and fare sections, then the book button and gate redirect.
     */
    init {
        add(ticketItem)
        add(TicketDividerItem)
        add(loginItem)
        // Each Section keeps its header item above its body item.
        add(
            Section().apply {
                setHeader(contactsHeaderItem)
                add(contactsFormItem)
            }
        )
        add(
            Section().apply {
                setHeader(passengerHeaderItem)
                add(passengersGroupItem)
            }
        )
        add(
            Section().apply {
                setHeader(fareHeaderItem)
                add(fareItem)
            }
        )
        add(bookButtonItem)
        add(gatePageRedirectItem)
    }
}
