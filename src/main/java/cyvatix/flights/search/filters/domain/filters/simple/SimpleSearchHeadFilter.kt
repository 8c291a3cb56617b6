/*
 * Builds the filter set for one simple flight search result and then scores tickets against it.
 * Construction runs in a fixed order. Every ticket in the result is first recorded into a set of
 * creators. Each creator then builds its filter from what it collected. Finally the filters are
 * assembled into five groups: ticket-level, common segments, outbound, return and proposals. On
 * each `apply`, stopover filter availability is recomputed before every ticket passes through one
 * matcher per group. The proposal matcher may swap a ticket for a copy that keeps only its
 * surviving proposals.
 */
package cyvatix.flights.search.filters.domain.filters.simple

import cyvatix.common.filters.base.Filter
import cyvatix.common.locale.LocaleRepository
import cyvatix.common.util.LocaleConstants.Zone
import cyvatix.flights.search.engine.model.Ticket
import cyvatix.flights.search.engine.model.result.SearchResult
import cyvatix.flights.search.engine.usecase.model.CopyTicketUseCase
import cyvatix.flights.search.filters.domain.filters.base.HeadFilter
import cyvatix.flights.search.filters.domain.filters.base.SegmentsFilterGroup
import cyvatix.flights.search.filters.domain.filters.base.TicketFilterGroup
import cyvatix.flights.search.filters.domain.filters.base.result.MatcherResult
import cyvatix.flights.search.filters.domain.filters.base.result.matchWith
import cyvatix.flights.search.filters.domain.filters.dev.OneProposalByAirlineFilter
import cyvatix.flights.search.filters.domain.filters.params.StopOversCountFilterParams
import cyvatix.flights.search.filters.domain.filters.proposal.ProposalFilters
import cyvatix.flights.search.filters.domain.filters.ticket.AirportIatasFilter
import cyvatix.flights.search.filters.domain.filters.ticket.AirportsFilterGroup
import cyvatix.flights.search.filters.domain.filters.ticket.AlliancesFilterGroup
import cyvatix.flights.search.filters.domain.filters.ticket.ArrivalTimeFilter
import cyvatix.flights.search.filters.domain.filters.ticket.CarriersFilterGroup
import cyvatix.flights.search.filters.domain.filters.ticket.DepartureTimeFilter
import cyvatix.flights.search.filters.domain.filters.ticket.DurationFilter
import cyvatix.flights.search.filters.domain.filters.ticket.TravelRestrictionsReliableFilter
import cyvatix.flights.search.filters.domain.filters.ticket.VehicleModelsFilterGroup
import cyvatix.flights.search.filters.domain.filters.transfer.OvernightTransferFilter
import cyvatix.flights.search.filters.domain.filters.transfer.SameAirportsTransferFilter
import cyvatix.flights.search.filters.domain.filters.transfer.SightseeingTransferFilter
import cyvatix.flights.search.filters.domain.filters.transfer.StopOversCountFilter
import cyvatix.flights.search.filters.domain.filters.transfer.StopOversDelayFilter
import cyvatix.flights.search.filters.domain.filters.transfer.VisaRequiredTransferFilter
import cyvatix.flights.search.filters.domain.filters.utils.filter
import cyvatix.flights.search.filters.domain.filters.utils.countVehicles
import cyvatix.flights.search.shared.searchparams.Segment
import cyvatix.flights.search.transferhints.detector.OvernightTransferHintDetector
import cyvatix.flights.search.transferhints.detector.SightseeingTransferHintDetector
import cyvatix.flights.search.transferhints.detector.VisaRequiredHintDetector
import cyvatix.flights.search.travelrestrictions.distribution.DetectIfTicketUncertainUseCase
import cyvatix.flights.search.travelrestrictions.distribution.DetectIfTicketUnreliableUseCase
import cyvatix.flights.search.travelrestrictions.distribution.ExtractTicketsRestrictionsDistributionUseCase

/**
 * Some inputs are stored as properties (`searchResult`, `copyTicket`), while the others are used
 * only during construction to seed creators and filters. `segments` is used only to build the IATA
 * filter.
 */
class SimpleSearchHeadFilter(
    private val searchResult: SearchResult,
    private val copyTicket: CopyTicketUseCase,
    isBaggageInfoAvailable: Boolean,
    segments: List<Segment>,
    presets: Map<String, String>,
    visaLayoverChecker: VisaRequiredHintDetector,
    sightseeingLayoverChecker: SightseeingTransferHintDetector,
    overnightTransferHintDetector: OvernightTransferHintDetector,
    localeRepository: LocaleRepository,
    isShouldFilterByAirportIata: Boolean,
    extractTravelRestrictionsDistribution: ExtractTicketsRestrictionsDistributionUseCase,
    detectIfTicketUncertain: DetectIfTicketUncertainUseCase,
    detectIfTicketUnreliable: DetectIfTicketUnreliableUseCase,
) : HeadFilter<Ticket>() {

    override val tag = "SimpleSearchTicketFilters"

    /**
     * This is checked once, at construction, from the current region. It must be declared above
     * the `init` block, because `calculateFilters` reads it there and an uninitialised Boolean
     * would read as false.
     */
    private val visaStopoverFilterEnabled: Boolean =
        Zone.CIS.contains(localeRepository.currentRegion)

    private val visaRequiredTransferFilterCreator = VisaRequiredTransferFilter.Creator(visaLayoverChecker)
    private val sameAirportsFilterCreator = SameAirportsTransferFilter.Creator()
    private val airportsFilterCreator = AirportsFilterGroup.Creator(searchResult.airports)
    private val durationFilterCreator = DurationFilter.Creator()
    private val stopOverDelayFilterCreator = StopOversDelayFilter.Creator()
    private val takeoffTimeFilterCreator = DepartureTimeFilter.Creator()
    private val landingTimeFilterCreator = ArrivalTimeFilter.Creator()
    private val stopOversCountFilterCreator = StopOversCountFilter.Creator()
    /**
     * Outbound and return time filters use separate creator instances so that each collects its
     * bounds from different segments. `calculateFilters` feeds the outbound pair every segment and
     * the back pair only the second segment of two-segment tickets.
     */
    private val takeoffBackTimeFilterCreator = DepartureTimeFilter.Creator()
    private val landingBackTimeFilterCreator = ArrivalTimeFilter.Creator()
    /**
     * Unlike the other creators, this one is also seeded with vehicle counts taken from the whole
     * search result before any ticket is recorded.
     */
    private val vehiclesFilterCreator = VehicleModelsFilterGroup.Creator(searchResult.countVehicles())
    private val overnightFilterCreator = OvernightTransferFilter.Creator(overnightTransferHintDetector)
    private val sightseeingFilterCreator = SightseeingTransferFilter.Creator(sightseeingLayoverChecker)
    private val proposalFiltersCreator = ProposalFilters.Creator(
        isBaggageFeeAvailable = isBaggageInfoAvailable,
        gates = searchResult.gates,
        presets = presets,
        localeRepository = localeRepository,
    )

    /**
     * All four segment and ticket groups are assigned only in `makeFilterGroups`. Reading them
     * earlier throws `UninitializedPropertyAccessException`.
     */
    private lateinit var commonSegmentsFilters: SegmentsFilterGroup

    /**
     * This group can be read from outside but is reassigned only inside the class, each time
     * `makeFilterGroups` runs.
     */
    lateinit var directFlightFilters: SegmentsFilterGroup
        private set

    lateinit var returnFlightsFilters: SegmentsFilterGroup
        private set

    private lateinit var ticketFilters: TicketFilterGroup

    val alliancesFilterGroup: AlliancesFilterGroup
    val carriersFilterGroup: CarriersFilterGroup
    val sameAirportFilter: SameAirportsTransferFilter
    val airportsFilterGroup: AirportsFilterGroup
    val overnightFilter: OvernightTransferFilter
    val durationFilter: DurationFilter
    val stopOversDelayFilter: StopOversDelayFilter
    val departureTimeFilter: DepartureTimeFilter
    val arrivalTimeFilter: ArrivalTimeFilter
    val stopOversCountFilter: StopOversCountFilter
    val departureBackTimeFilter: DepartureTimeFilter
    val arrivalBackTimeFilter: ArrivalTimeFilter
    val vehiclesFilterGroup: VehicleModelsFilterGroup
    val sightseeingTransferFilter: SightseeingTransferFilter
    val visaRequiredTransferFilter: VisaRequiredTransferFilter
    private val iatasFilter: AirportIatasFilter
    val proposalFilters: ProposalFilters
    val travelRestrictionsReliableFilter: TravelRestrictionsReliableFilter
    private val oneProposalByAirlineFilter: OneProposalByAirlineFilter

    /**
     * The order matters here. `calculateFilters` must finish recording before any `create()` call
     * reads the creators. `makeFilterGroups` must run last, because it reads every filter assigned
     * above.
     */
    init {
        calculateFilters()
        alliancesFilterGroup = AlliancesFilterGroup.Factory.create(searchResult.carriers)
        // The carriers and stopover-count filters are the only ones here that take `presets` at
        // creation.
        carriersFilterGroup = CarriersFilterGroup.Creator(searchResult.carriers).create(presets)
        sameAirportFilter = sameAirportsFilterCreator.create()
        airportsFilterGroup = airportsFilterCreator.create()
        overnightFilter = overnightFilterCreator.create()
        durationFilter = durationFilterCreator.create()
        stopOversDelayFilter = stopOverDelayFilterCreator.create()
        departureTimeFilter = takeoffTimeFilterCreator.create()
        arrivalTimeFilter = landingTimeFilterCreator.create()
        stopOversCountFilter = stopOversCountFilterCreator.create(presets)
        departureBackTimeFilter = takeoffBackTimeFilterCreator.create()
        arrivalBackTimeFilter = landingBackTimeFilterCreator.create()
        vehiclesFilterGroup = vehiclesFilterCreator.create()
        sightseeingTransferFilter = sightseeingFilterCreator.create()
        visaRequiredTransferFilter = visaRequiredTransferFilterCreator.create()
        // This filter is built directly from the search segments and flag, not from recorded
        // ticket data.
        iatasFilter = AirportIatasFilter(segments, isShouldFilterByAirportIata)
        proposalFilters = proposalFiltersCreator.create()
        travelRestrictionsReliableFilter = TravelRestrictionsReliableFilter(
            signature = searchResult.searchSign,
            extractTravelRestrictions = extractTravelRestrictionsDistribution,
            isUncertain = detectIfTicketUncertain,
            isUnreliable = detectIfTicketUnreliable,
        )
        oneProposalByAirlineFilter = OneProposalByAirlineFilter()
        makeFilterGroups()
    }

    /**
     * Availability is refreshed on every call because `stopOversCountFilter.params` can change
     * between calls. The matchers are passed in this order: ticket, common segments, outbound,
     * return, proposals.
     */
    override fun apply(items: List<Ticket>): Result<Ticket> {
        resolveStopoverFiltersAvailability()
        val matchers = listOf(::matchTicket, ::matchCommonSegments, ::matchDirectFlights, ::matchReturnFlights, ::matchProposals)
        return items.filter(matchers)
    }

    fun resolveStopoverFiltersAvailability() {
        // An upper bound of 0 on the stopover count means only direct flights are allowed, so
        // every transfer-related filter is switched off. For example, a range of 0..0 gives
        // NOT_AVAILABLE and 0..2 gives AVAILABLE. Params of any other type also give AVAILABLE.
        val state = when (val params = stopOversCountFilter.params) {
            is StopOversCountFilterParams -> when (params.endInclusive) {
                0 -> Filter.State.NOT_AVAILABLE
                else -> Filter.State.AVAILABLE
            }

            else -> Filter.State.AVAILABLE
        }
        // Only these five transfer filters are affected. The stopover-count filter itself keeps
        // its state.
        stopOversDelayFilter.state = state
        overnightFilter.state = state
        sameAirportFilter.state = state
        sightseeingTransferFilter.state = state
        visaRequiredTransferFilter.state = state
    }

    fun matchTicket(ticket: Ticket): MatcherResult.Filled =
        ticket matchWith ticketFilters::match

    /**
     * The common group receives the full segment list of the ticket.
     */
    fun matchCommonSegments(ticket: Ticket): MatcherResult.Filled =
        ticket matchWith { commonSegmentsFilters.match(it.segments) }

    /**
     * The outbound group also receives the full segment list, not just the first segment.
     */
    fun matchDirectFlights(ticket: Ticket): MatcherResult.Filled =
        ticket matchWith { directFlightFilters.match(it.segments) }

    fun matchReturnFlights(ticket: Ticket): MatcherResult.Filled =
        ticket matchWith {
            // Only tickets with exactly two segments are treated as round trips. Their second
            // segment is matched as a one-element list. Tickets with 1 or 3 segments score 1.0
            // here, so the return filters never reject them.
            when (ticket.segments.size) {
                2 -> returnFlightsFilters.match(it.segments.subList(1, 2))
                else -> 1.0
            }
        }

    /**
     * The result type is the wider `MatcherResult` because an empty proposal list yields
     * `MatcherResult.Empty`. Otherwise a copy of the ticket holding only the surviving proposals
     * is returned with score 1.0.
     */
    fun matchProposals(ticket: Ticket): MatcherResult {
        val filteredProposals = proposalFilters.apply(ticket.proposals.all)
        return when {
            filteredProposals.isNotEmpty() -> MatcherResult.Filled(copyTicket(ticket, filteredProposals), 1.0)
            else -> MatcherResult.Empty
        }
    }

    override fun <T : Filter<*>> findFilter(type: Class<T>, segment: Int): T? {
        // `segment` selects which time-filter group is searched. It matters because the outbound
        // and return groups hold filters of the same types. For example,
        // `findFilter(DepartureTimeFilter, 1)` finds `departureBackTimeFilter`, while segment 0
        // finds `departureTimeFilter`. Any other index searches only the ticket and common groups.
        val filters = ticketFilters.childFilters +
                commonSegmentsFilters.childFilters +
                (if (segment == 0) directFlightFilters.childFilters else emptyList()) +
                (if (segment == 1) returnFlightsFilters.childFilters else emptyList())
        // The first filter of the requested type wins, in group order. If none is found in these
        // groups, the search falls back to the proposal filters.
        return filters.filterIsInstance(type).firstOrNull()
            ?: proposalFilters.findFilter(type)
    }

    fun makeFilterGroups() {
        // `listOfNotNull` together with `takeIf` drops the visa filter from the group when the
        // region check failed. The filter is still constructed and still has its state set by
        // `resolveStopoverFiltersAvailability`.
        ticketFilters = TicketFilterGroup(
            listOfNotNull(
                iatasFilter,
                carriersFilterGroup,
                alliancesFilterGroup,
                vehiclesFilterGroup,
                oneProposalByAirlineFilter,
                sightseeingTransferFilter,
                visaRequiredTransferFilter.takeIf { visaStopoverFilterEnabled },
                travelRestrictionsReliableFilter,
            )
        )

        commonSegmentsFilters = SegmentsFilterGroup("CommonFiltersFlights").apply {
            childFilters = listOf(
                overnightFilter,
                durationFilter,
                airportsFilterGroup,
                sameAirportFilter,
                stopOversCountFilter,
                stopOversDelayFilter
            )
        }

        directFlightFilters = SegmentsFilterGroup("DirectFlightFilters").apply {
            childFilters = listOf(
                departureTimeFilter,
                arrivalTimeFilter,
            )
        }

        returnFlightsFilters = SegmentsFilterGroup("ReturnFlightFilters").apply {
            childFilters = listOf(
                departureBackTimeFilter,
                arrivalBackTimeFilter,
            )
        }

        // These five groups filter different item types, so they are cast to `Filter<Any>` to
        // share the head filter's child list. Their order here mirrors the matcher order in
        // `apply`.
        @Suppress("UNCHECKED_CAST")
        childFilters = listOf(
            ticketFilters as Filter<Any>,
            commonSegmentsFilters as Filter<Any>,
            directFlightFilters as Filter<Any>,
            returnFlightsFilters as Filter<Any>,
            proposalFilters as Filter<Any>,
        )
    }

    /**
     * A single pass over every ticket in the search result. Ticket-level creators receive the
     * whole ticket, and segment-based creators receive its segment list. An empty ticket list
     * leaves every creator with nothing recorded.
     */
    fun calculateFilters() = searchResult.tickets.forEach { ticket ->
        vehiclesFilterCreator.record(ticket)
        sightseeingFilterCreator.record(ticket)
        proposalFiltersCreator.record(ticket)

        // When the region check fails, nothing is recorded for the visa creator, yet its filter is
        // still created from it in `init`.
        if (visaStopoverFilterEnabled) {
            visaRequiredTransferFilterCreator.record(ticket)
        }

        val segments = ticket.segments
        durationFilterCreator.record(segments)
        airportsFilterCreator.record(segments)
        sameAirportsFilterCreator.record(segments)
        stopOversCountFilterCreator.record(segments)
        stopOverDelayFilterCreator.record(segments)
        takeoffTimeFilterCreator.record(segments)
        landingTimeFilterCreator.record(segments)
        overnightFilterCreator.record(segments)

        // The second segment of a round trip is the return flight
        if (segments.size == 2) {
            // `subList(1, 2)` is a one-element view of the second segment, matching what
            // `matchReturnFlights` passes at filtering time.
            val segment = segments.subList(1, 2)
            takeoffBackTimeFilterCreator.record(segment)
            landingBackTimeFilterCreator.record(segment)
        }
    }

    companion object
}
