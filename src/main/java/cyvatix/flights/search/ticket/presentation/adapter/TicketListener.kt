package cyvatix.flights.search.ticket.presentation.adapter

import cyvatix.flights.search.ticket.presentation.adapter.delegate.TicketBaggageUpsellDelegate
import cyvatix.flights.search.ticket.presentation.adapter.delegate.TicketBuyDelegate
import cyvatix.flights.search.ticket.presentation.adapter.delegate.TicketCharterDelegate
import cyvatix.flights.search.ticket.presentation.adapter.delegate.TicketDowngradedGateOfferDelegate
import cyvatix.flights.search.ticket.presentation.adapter.delegate.TicketMediaBannerDelegate
import cyvatix.flights.search.ticket.presentation.adapter.delegate.TicketPriceInfoDelegate
import cyvatix.flights.search.ticket.presentation.adapter.delegate.TicketRestrictionsDelegate
import cyvatix.flights.search.ticket.presentation.adapter.delegate.TicketSegmentFlightDelegate
import cyvatix.flights.search.ticket.presentation.adapter.delegate.TicketSegmentLayoverDelegate
import cyvatix.flights.search.ticket.presentation.adapter.delegate.TicketSegmentScheduleDelegate
import cyvatix.flights.search.ticket.presentation.adapter.delegate.TicketUpsaleDelegate
import cyvatix.flights.search.ticket.presentation.adapter.delegate.TicketVisaWarningDelegate

/**
 * Everything a tap or an impression in the ticket list reports: the listeners of all its
 * delegates.
 */
interface TicketListener :
    TicketMediaBannerDelegate.Listener,
    TicketPriceInfoDelegate.Listener,
    TicketBuyDelegate.TicketBuyItemListener,
    TicketBaggageUpsellDelegate.Listener,
    TicketDowngradedGateOfferDelegate.TicketDowngradeGatesItemListener,
    TicketUpsaleDelegate.Listener,
    TicketCharterDelegate.TicketDetailsCharterItemListener,
    TicketVisaWarningDelegate.Listener,
    TicketSegmentScheduleDelegate.Listener,
    TicketSegmentFlightDelegate.Listener,
    TicketSegmentLayoverDelegate.Listener,
    TicketRestrictionsDelegate.Listener
