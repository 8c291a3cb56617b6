/*
 * Assembles the ticket screen's list from the current ticket each time build is called. Each
 * helper returns null or an empty list when its data is missing, and listOfNotNull or the empty
 * list drops that row. Rows that need a selected offer (baggage, schedule, faster tickets, buy)
 * are absent when there is none. Both presenters call build on every refresh, and the builder
 * keeps no state between calls. Every price string goes through TicketPriceFormatter, so the title
 * price and the row prices share one format.
 */
package cyvatix.flights.search.ticket.presentation.presenter

import cyvatix.flights.ads.core.format.mediabanner.MediaBannerParams
import cyvatix.flights.ads.mediabanner.MediaBannerRepository
import cyvatix.flights.search.ticket.presentation.adapter.adapteritem.TicketMediaBannerItem
import cyvatix.flights.search.ticket.data.dataprovider.TicketDataProvider
import cyvatix.flights.search.ticket.domain.model.TicketData
import cyvatix.flights.search.ticket.domain.usecase.ticket.GetCurrentTicketUseCase
import cyvatix.flights.search.ticket.features.baggage.domain.TicketBaggageInteractor
import cyvatix.flights.search.ticket.features.baggage.domain.TicketBaggageUpsellInteractor
import cyvatix.flights.search.ticket.features.baggage.presentation.TicketBaggageStringFormatter
import cyvatix.flights.search.ticket.features.itinerary.domain.usecase.ExtractTransferHintsUseCase
import cyvatix.flights.search.ticket.features.itinerary.presentation.mapper.TicketItineraryMapper
import cyvatix.flights.search.ticket.features.schedule.mapper.TicketScheduleMapper
import cyvatix.flights.search.ticket.features.subscribe.TicketSubscribeInteractor
import cyvatix.flights.search.ticket.presentation.adapter.adapteritem.TicketBaggageUpsellItem
import cyvatix.flights.search.ticket.presentation.adapter.adapteritem.TicketBuyItem
import cyvatix.flights.search.ticket.presentation.adapter.adapteritem.TicketCharterItem
import cyvatix.flights.search.ticket.presentation.adapter.adapteritem.TicketItem
import cyvatix.flights.search.ticket.presentation.adapter.adapteritem.TicketPriceInfoItem
import cyvatix.flights.search.ticket.presentation.adapter.adapteritem.TicketSegmentScheduleItem
import cyvatix.flights.search.ticket.presentation.adapter.adapteritem.TicketUpsalesItem
import cyvatix.flights.search.ticket.presentation.adapter.adapteritem.provider.DowngradedGateItemProvider
import cyvatix.flights.search.ticket.presentation.adapter.adapteritem.provider.TicketRestrictionsItemProvider
import cyvatix.flights.search.ticket.presentation.mapper.TicketUpsaleItemMapper
import cyvatix.flights.search.ticket.presentation.util.TicketPriceFormatter
import ru.cyvatix.preferences.DevSettings

/**
 * The ticket screen's rows, top to bottom: the price and its agency, the downgraded gate's row,
 * baggage (and "add baggage"), the charter notice, the travel restrictions, the direct schedule
 * (when the screen shows it), each direction's title, flights and layovers, faster tickets for a
 * little more, and the buy row.
 */
@Suppress("LongParameterList")
class TicketItemsBuilder internal constructor(
    private val ticketBaggageStringFormatter: TicketBaggageStringFormatter,
    private val ticketBaggageInteractor: TicketBaggageInteractor,
    private val ticketBaggageUpsellInteractor: TicketBaggageUpsellInteractor,
    private val ticketItineraryMapper: TicketItineraryMapper,
    private val ticketUpsaleItemMapper: TicketUpsaleItemMapper,
    private val ticketSubscribeInteractor: TicketSubscribeInteractor,
    private val mediaBannerRepository: MediaBannerRepository,
    private val ticketDataProvider: TicketDataProvider,
    private val ticketScheduleMapper: TicketScheduleMapper,
    private val ticketPriceFormatter: TicketPriceFormatter,
    private val downgradedGateItemProvider: DowngradedGateItemProvider,
    private val ticketRestrictionsItemProvider: TicketRestrictionsItemProvider,
    private val devSettings: DevSettings,
    private val getCurrentTicket: GetCurrentTicketUseCase,
    private val extractTransferHints: ExtractTransferHintsUseCase,
) {

    /** The current ticket's rows; the direct schedule only when [isDirectScheduleEnabled]. */
    fun build(isDirectScheduleEnabled: Boolean, mediaBanner: MediaBannerParams? = null): List<TicketItem> {
        // The ticket is read once and passed to each helper, so these rows describe the same
        // ticket. The baggage and faster-ticket rows also read ticketDataProvider.ticket.
        val ticket = getCurrentTicket()
        // The concatenation order is the on-screen order. A media banner, when passed, sits
        // between the itinerary and the faster tickets.
        return listOfNotNull(priceInfoItem(ticket), downgradedGateItemProvider(), baggageItem(ticket), charterItem(ticket)) +
            listOfNotNull(ticketRestrictionsItemProvider.invoke(ticket.travelRestrictions, ticket.itinerary)) +
            (if (isDirectScheduleEnabled) scheduleItems(ticket) else emptyList()) +
            ticketItineraryMapper.mapItinerary(extractTransferHints(ticket.itinerary)) +
            listOfNotNull(mediaBanner?.let(::TicketMediaBannerItem)) +
            listOfNotNull(upsalesItem(ticket)) +
            listOfNotNull(TicketBuyItem.takeIf { ticket.selectedOffer != null })
    }

    /** The price of the offer shown, for all the passengers; a dash when no agency sells the ticket. */
    fun formatPrice(ticket: TicketData): String =
        ticket.selectedOffer?.let { ticketPriceFormatter.format(it.price) } ?: DASH

    /**
     * isSingleOffer counts distinct gate ids: offers from gates 5, 5 and 7 give two and so false,
     * while no offers give zero and so true. Without a selected offer, the price and the agency
     * are null.
     */
    private fun priceInfoItem(ticket: TicketData): TicketPriceInfoItem {
        val offer = ticket.selectedOffer
        return TicketPriceInfoItem(
            priceString = offer?.let { ticketPriceFormatter.format(it.price) },
            passengersCount = ticket.passengersCount,
            agency = offer?.gateName,
            isSingleOffer = ticket.offers.map { it.gateId }.distinct().size <= 1,
            isActual = offer != null,
            hasOffer = offer != null,
            disappearedFromResults = ticket.offers.isEmpty(),
        )
    }

    private fun baggageItem(ticket: TicketData): TicketBaggageUpsellItem? {
        // Without a selected offer, there is no baggage row at all.
        val offer = ticket.selectedOffer ?: return null
        // A null description from the formatter becomes NotIncluded.
        val description = ticketBaggageStringFormatter.formatIncludedBaggage(
            ticketBaggageInteractor.getBaggageInfo(ticketDataProvider.ticket, offer)
        )
        val upsell = ticketBaggageUpsellInteractor.getUpsell()
        return TicketBaggageUpsellItem(
            baggageState = description?.let { TicketBaggageUpsellItem.BaggageState.Included(it) }
                ?: TicketBaggageUpsellItem.BaggageState.NotIncluded,
            upsellState = when {
                // No upsell means NotAvailable, an added one means Added, and otherwise the extra
                // price is shown formatted with a leading plus sign.
                upsell == null -> TicketBaggageUpsellItem.UpsellState.NotAvailable
                upsell.isAdded -> TicketBaggageUpsellItem.UpsellState.Available.Added
                else -> TicketBaggageUpsellItem.UpsellState.Available.NotAdded(
                    "+" + ticketPriceFormatter.format(upsell.extraPrice)
                )
            },
        )
    }

    /**
     * Shown for charter tickets, or for every ticket while the developer setting is on.
     */
    private fun charterItem(ticket: TicketData): TicketCharterItem? =
        TicketCharterItem.takeIf { ticket.isCharter || devSettings.showCharterWarningForEveryTicket.get() }

    /**
     * Both a direct schedule and a selected offer's price are needed. Without either, no rows are
     * added; otherwise each mapped row becomes one schedule item.
     */
    private fun scheduleItems(ticket: TicketData): List<TicketItem> {
        val schedule = ticket.directsSchedule ?: return emptyList()
        val price = ticket.selectedOffer?.price ?: return emptyList()
        return ticketScheduleMapper.map(schedule, ticket.sign, price)
            .map { row -> TicketSegmentScheduleItem(row.type, row.flights) }
    }

    /**
     * Up to [MAX_UPSALES] tickets of the search that fly faster than this one for more money,
     * the cheapest first.
     */
    private fun upsalesItem(ticket: TicketData): TicketUpsalesItem? {
        // For example, take a price of 100 and a totalDuration of 300 on
        // ticketDataProvider.ticket. Candidates (120, 250), (110, 290), (150, 200) and (105, 310)
        // lose the last, which is not shorter. The rest sort by price to 110, 120 and 150, giving
        // saved minutes of 10, 50 and 100 and price deltas of 10, 20 and 50.
        val price = ticket.selectedOffer?.price ?: return null
        val current = ticketDataProvider.ticket
        val upsales = ticketDataProvider.filteredTickets()
            .filter { it.sign != ticket.sign && it.price > price && it.totalDuration < current.totalDuration }
            .sortedBy { it.price }
            .take(MAX_UPSALES)
            .map { faster ->
                ticketUpsaleItemMapper.map(
                    ticketSign = faster.sign,
                    savedMinutes = current.totalDuration - faster.totalDuration,
                    priceDelta = ticketPriceFormatter.format(faster.price - price),
                )
            }
        // With no faster ticket, there is no block row at all.
        return if (upsales.isEmpty()) null else TicketUpsalesItem(upsales)
    }

    private companion object {
        /**
         * Caps the faster-ticket block at this many rows.
         */
        const val MAX_UPSALES = 3
        /**
         * Shown as the title price when there is no selected offer.
         */
        const val DASH = "—"
    }
}
