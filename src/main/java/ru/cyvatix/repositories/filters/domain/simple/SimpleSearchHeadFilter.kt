/*
 * Builds and runs the filter set for a list of flight search proposals. On construction it makes
 * one pass over every proposal. Each creator receives the proposal or its segments so it can
 * derive its bounds, and the gates that sell tickets are collected. The filters are then created,
 * and those ruled out by region or by missing baggage data are marked not available. Finally they
 * are sorted into four groups: proposal-wide, all segments, outbound, and return segment. apply
 * refreshes the stopover-dependent states, then passes each proposal through five match functions
 * that each yield a Double.
 */
package ru.cyvatix.repositories.filters.domain.simple

import cyvatix.common.filters.base.Filter
import cyvatix.common.locale.LocaleRepository
import cyvatix.common.util.LocaleConstants
import cyvatix.flights.search.filters.domain.filters.base.HeadFilter
import cyvatix.flights.search.layovers.checkers.SightseeingLayoverChecker
import cyvatix.flights.search.layovers.checkers.VisaRequiredLayoverChecker
import cyvatix.flights.search.travelrestrictions.distribution.DetectIfTicketUncertainUseCase
import cyvatix.flights.search.travelrestrictions.distribution.DetectIfTicketUnreliableUseCase
import cyvatix.flights.search.travelrestrictions.distribution.ExtractTicketsRestrictionsDistributionUseCase
import ru.cyvatix.api.planes.model.Aircraft
import ru.cyvatix.core.search.`object`.AirlineData
import ru.cyvatix.core.search.`object`.AirportData
import ru.cyvatix.core.search.`object`.FlightInfo
import ru.cyvatix.core.search.`object`.GateData
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.core.search.params.Segment
import ru.cyvatix.repositories.filters.domain.AgenciesFilterGroup
import ru.cyvatix.repositories.filters.domain.AircraftsFilterGroup
import ru.cyvatix.repositories.filters.domain.AirlinesFilterGroup
import ru.cyvatix.repositories.filters.domain.AirportIatasFilter
import ru.cyvatix.repositories.filters.domain.AirportsFilterGroup
import ru.cyvatix.repositories.filters.domain.AlliancesFilterGroup
import ru.cyvatix.repositories.filters.domain.ArrivalTimeFilter
import ru.cyvatix.repositories.filters.domain.BaggageFilter
import ru.cyvatix.repositories.filters.domain.DepartureTimeFilter
import ru.cyvatix.repositories.filters.domain.DurationFilter
import ru.cyvatix.repositories.filters.domain.MultimediaFilter
import ru.cyvatix.repositories.filters.domain.OvernightFilter
import ru.cyvatix.repositories.filters.domain.PaymentTypeFilter
import ru.cyvatix.repositories.filters.domain.PriceFilter
import ru.cyvatix.repositories.filters.domain.SightseeingLayoverFilter
import ru.cyvatix.repositories.filters.domain.StopOversCountFilter
import ru.cyvatix.repositories.filters.domain.StopOversDelayFilter
import ru.cyvatix.repositories.filters.domain.TravelRestrictionsReliableFilter
import ru.cyvatix.repositories.filters.domain.UsbFilter
import ru.cyvatix.repositories.filters.domain.VisaStopoverFilter
import ru.cyvatix.repositories.filters.domain.WifiFilter
import ru.cyvatix.repositories.filters.domain.ancillary.OneProposalByAirlineFilter
import ru.cyvatix.repositories.filters.domain.base.ProposalFilterGroup
import ru.cyvatix.repositories.filters.domain.base.SegmentsFilterGroup
import ru.cyvatix.repositories.filters.domain.filtering.filter

/**
 * The proposals and gates given here are read only by calculateFilters during init. presets may be
 * null and is passed to the creators of the agency, airline, baggage and stopover-count filters.
 */
class SimpleSearchHeadFilter(
    private val proposals: List<Proposal>,
    private val gates: Map<String, GateData>,
    segments: List<Segment>,
    presets: Map<String, String>?,
    airports: Map<String, AirportData>,
    flightInfos: Map<String, FlightInfo>,
    airlines: Map<String, AirlineData>,
    equipment: Map<String?, List<String?>>?,
    aircrafts: Map<String, Aircraft>,
    private val isBaggageInfoAvailable: Boolean,
    visaLayoverChecker: VisaRequiredLayoverChecker,
    sightseeingLayoverChecker: SightseeingLayoverChecker,
    localeRepository: LocaleRepository,
    departureCountry: String,
    private val isShouldFilterByIata: Boolean,
    extractTravelRestrictionsDistribution: ExtractTicketsRestrictionsDistributionUseCase,
    detectIfTicketUncertain: DetectIfTicketUncertainUseCase,
    detectIfTicketUnreliable: DetectIfTicketUnreliableUseCase
) : HeadFilter<Proposal>() {

    /**
     * Identifies this head filter by name.
     */
    override val tag = "SimpleSearchTicketFilters"

    /**
     * Decided once, at construction, from the current region. A later region change does not
     * re-enable the payment type filter.
     */
    private val isUzcardFilterAvailable = localeRepository.isRegionEquals("UZ")
    /**
     * When false, the visa creator never records a proposal and the visa filter is left out of the
     * proposal group. It still exists and still has its state set.
     */
    private val visaStopoverFilterEnabled =
        LocaleConstants.Zone.CIS.contains(localeRepository.currentRegion)

    /**
     * Each creator collects values during calculateFilters and is turned into a filter once in
     * init, so every record call must come before its create call.
     */
    private val visaStopoverFilterCreator = VisaStopoverFilter.Creator(visaLayoverChecker)
    private val priceFilterCreator = PriceFilter.Creator()
    private val baggageFilterCreator = BaggageFilter.Creator()
    private val sameAirportsFilterCreator = SameAirportsFilter.Creator()
    private val airportsFilterCreator = AirportsFilterGroup.Creator(airports)
    private val durationFilterCreator = DurationFilter.Creator()
    private val stopOverDelayFilterCreator = StopOversDelayFilter.Creator()
    private val takeoffTimeFilterCreator = DepartureTimeFilter.Creator()
    private val landingTimeFilterCreator = ArrivalTimeFilter.Creator()
    private val stopOversCountFilterCreator = StopOversCountFilter.Creator()
    /**
     * This is a separate instance of the same creator type as the outbound one. The return segment
     * therefore gets its own time bounds, fed only from proposals with exactly two segments.
     */
    private val takeoffBackTimeFilterCreator = DepartureTimeFilter.Creator()
    private val landingBackTimeFilterCreator = ArrivalTimeFilter.Creator()
    private val aircraftsFilterCreator = AircraftsFilterGroup.Creator(aircrafts)
    private val overnightFilterCreator = OvernightFilter.Creator()
    private val sightseeingFilterCreator = SightseeingLayoverFilter.Creator(sightseeingLayoverChecker, departureCountry)

    /**
     * Filled by calculateFilters with the gates that appear in at least one proposal. The same
     * gate appears only once. It must be set before the agencies group and the payment type filter
     * are built from it.
     */
    private var agenciesList: List<GateData> = emptyList()

    /**
     * These are all assigned in init after calculateFilters has run, so they are built from the
     * complete set of recorded proposals.
     */
    val priceFilter: PriceFilter
    val agenciesFilterGroup: AgenciesFilterGroup
    val alliancesFilterGroup: AlliancesFilterGroup
    val airlinesFilterGroup: AirlinesFilterGroup
    val sameAirportFilter: SameAirportsFilter
    val baggageFilter: BaggageFilter
    val bicycleTransitFilter: BicycleTransitFilter
    val winterTransitFilter: WinterTransitFilter
    val divingTransitFilter: DivingTransitFilter
    val airportsFilterGroup: AirportsFilterGroup
    val wifiFilter: WifiFilter
    val multimediaFilter: MultimediaFilter
    val usbFilter: UsbFilter
    val overnightFilter: OvernightFilter
    val durationFilter: DurationFilter
    val stopOversDelayFilter: StopOversDelayFilter
    val departureTimeFilter: DepartureTimeFilter
    val arrivalTimeFilter: ArrivalTimeFilter
    val stopOversCountFilter: StopOversCountFilter
    val departureBackTimeFilter: DepartureTimeFilter
    val arrivalBackTimeFilter: ArrivalTimeFilter
    private val oneProposalByAirlineFilter: OneProposalByAirlineFilter
    val aircraftsFilterGroup: AircraftsFilterGroup
    val uzcardPaymentTypeFilter: PaymentTypeFilter
    val sightseeingLayoverFilter: SightseeingLayoverFilter
    val visaStopoverFilter: VisaStopoverFilter
    private val airportIatasFilter: AirportIatasFilter
    val travelRestrictionsReliableFilter: TravelRestrictionsReliableFilter

    /**
     * Assigned only in makeFilterGroups, at the end of init. Any match or findFilter call made
     * before that would hit an uninitialized lateinit.
     */
    private lateinit var proposalFilters: ProposalFilterGroup
    private lateinit var commonSegmentsFilters: SegmentsFilterGroup
    lateinit var directFlightFilters: SegmentsFilterGroup
        private set
    lateinit var returnFlightsFilters: SegmentsFilterGroup
        private set

    init {
        calculateFilters()
        agenciesFilterGroup = AgenciesFilterGroup.Creator(agenciesList).create(presets)
        priceFilter = priceFilterCreator.create()
        alliancesFilterGroup = AlliancesFilterGroup.Factory.create(airlines)
        airlinesFilterGroup = AirlinesFilterGroup.Creator(airlines).create(presets)
        sameAirportFilter = sameAirportsFilterCreator.create()
        baggageFilter = baggageFilterCreator.create(presets)
        bicycleTransitFilter = BicycleTransitFilter(equipment)
        winterTransitFilter = WinterTransitFilter(equipment)
        divingTransitFilter = DivingTransitFilter(equipment)
        airportsFilterGroup = airportsFilterCreator.create()
        wifiFilter = WifiFilter(flightInfos)
        multimediaFilter = MultimediaFilter(flightInfos)
        usbFilter = UsbFilter(flightInfos)
        overnightFilter = overnightFilterCreator.create()
        durationFilter = durationFilterCreator.create()
        stopOversDelayFilter = stopOverDelayFilterCreator.create()
        departureTimeFilter = takeoffTimeFilterCreator.create()
        arrivalTimeFilter = landingTimeFilterCreator.create()
        stopOversCountFilter = stopOversCountFilterCreator.create(presets)
        departureBackTimeFilter = takeoffBackTimeFilterCreator.create()
        arrivalBackTimeFilter = landingBackTimeFilterCreator.create()
        oneProposalByAirlineFilter = OneProposalByAirlineFilter()
        aircraftsFilterGroup = aircraftsFilterCreator.create()
        uzcardPaymentTypeFilter = PaymentTypeFilter("uzcard", agenciesList)
        sightseeingLayoverFilter = sightseeingFilterCreator.create()
        visaStopoverFilter = visaStopoverFilterCreator.create()
        airportIatasFilter = AirportIatasFilter(segments, isShouldFilterByIata)
        travelRestrictionsReliableFilter = TravelRestrictionsReliableFilter(
            extractTravelRestrictionsDistribution,
            detectIfTicketUncertain,
            detectIfTicketUnreliable
        )
        // The baggage creator recorded nothing in this case. The baggage filter and the three
        // equipment-based transit filters are switched off rather than removed, so they stay in
        // the proposal group.
        if (!isBaggageInfoAvailable) {
            baggageFilter.state = Filter.State.NOT_AVAILABLE
            bicycleTransitFilter.state = Filter.State.NOT_AVAILABLE
            winterTransitFilter.state = Filter.State.NOT_AVAILABLE
            divingTransitFilter.state = Filter.State.NOT_AVAILABLE
        }
        if (!isUzcardFilterAvailable) {
            uzcardPaymentTypeFilter.state = Filter.State.NOT_AVAILABLE
        }
        // Must run last, because the groups reference every filter assigned above.
        makeFilterGroups()
    }

    override fun apply(items: List<Proposal>): HeadFilter.Result<Proposal> {
        // States are recomputed on every apply, because the stopover-count filter's params can
        // change between calls.
        resolveStopoverFiltersAvailability()
        // The five functions are passed in the order shown. How their Double results are combined
        // is left to the filter extension.
        return items.filter(
            listOf(
                ::matchMetropolitanFilter,
                ::matchProposal,
                ::matchCommonSegments,
                ::matchDirectFlights,
                ::matchReturnFlights
            )
        )
    }

    // Layover-related filters make no sense when only direct flights are allowed
    fun resolveStopoverFiltersAvailability() {
        // If params is null, null is not equal to 0, so stopovers count as allowed. For example, a
        // range of 0..0 sets the five layover filters to NOT_AVAILABLE, while a range of 0..2 sets
        // them to AVAILABLE.
        val isHasStopovers = stopOversCountFilter.params?.endInclusive != 0
        stopOversDelayFilter.state = (if (isHasStopovers) Filter.State.AVAILABLE else Filter.State.NOT_AVAILABLE)
        overnightFilter.state = (if (isHasStopovers) Filter.State.AVAILABLE else Filter.State.NOT_AVAILABLE)
        sameAirportFilter.state = (if (isHasStopovers) Filter.State.AVAILABLE else Filter.State.NOT_AVAILABLE)
        sightseeingLayoverFilter.state = (if (isHasStopovers) Filter.State.AVAILABLE else Filter.State.NOT_AVAILABLE)
        visaStopoverFilter.state = (if (isHasStopovers) Filter.State.AVAILABLE else Filter.State.NOT_AVAILABLE)
    }

    /**
     * When IATA filtering is off, airportIatasFilter is not consulted at all and every proposal
     * gets 1.0.
     */
    fun matchMetropolitanFilter(proposal: Proposal): Double {
        return when {
            !isShouldFilterByIata -> 1.0
            else -> airportIatasFilter.match(proposal)
        }
    }

    /**
     * Runs the proposal-wide group: agencies, baggage, price, transit equipment, airlines,
     * alliances, aircraft, payment type, layover checks and travel restrictions.
     */
    fun matchProposal(proposal: Proposal): Double {
        return proposalFilters.match(proposal)
    }

    /**
     * Checks all segments of the proposal against the shared flight filters, such as duration,
     * stopovers and amenities.
     */
    fun matchCommonSegments(proposal: Proposal): Double {
        return commonSegmentsFilters.match(proposal.segments)
    }

    /**
     * Receives every segment, including a return segment if there is one, just as the outbound
     * time creators did during calculateFilters.
     */
    fun matchDirectFlights(proposal: Proposal): Double {
        return directFlightFilters.match(proposal.segments)
    }

    // Only round trips have a return segment to check
    fun matchReturnFlights(proposal: Proposal): Double {
        // For example, a three-segment itinerary returns 1.0 without any check. A two-segment one
        // is checked by passing only its second segment, as a one-element list.
        return if (proposal.segments.size != 2) 1.0
        else returnFlightsFilters.match(proposal.segments.subList(1, 2))
    }

    /**
     * Searches only the direct children of the proposal and common groups, plus one segment group.
     * Segment 0 adds the outbound times and segment 1 adds the return times. This is how
     * departureTimeFilter and departureBackTimeFilter, which share a type, are told apart. Any
     * other index adds no segment group. The first instance found wins, with the proposal group
     * searched first.
     */
    override fun <T : Filter<out Any>> findFilter(type: Class<T>, segment: Int): T? {
        return (proposalFilters.childFilters +
            commonSegmentsFilters.childFilters +
            if (segment == 0) directFlightFilters.childFilters else emptyList<Filter<*>>() +
            if (segment == 1) returnFlightsFilters.childFilters else emptyList())
            .filterIsInstance(type).firstOrNull()
    }

    /**
     * Rebuilds all four groups from the current filter fields and sets them as this head filter's
     * children. These four groups are what findFilter and the match functions use.
     */
    fun makeFilterGroups() {
        proposalFilters = ProposalFilterGroup(
            listOfNotNull(
                agenciesFilterGroup,
                baggageFilter,
                priceFilter,
                winterTransitFilter,
                divingTransitFilter,
                bicycleTransitFilter,
                airlinesFilterGroup,
                alliancesFilterGroup,
                aircraftsFilterGroup,
                oneProposalByAirlineFilter,
                uzcardPaymentTypeFilter,
                sightseeingLayoverFilter,
                visaStopoverFilter.takeIf { visaStopoverFilterEnabled },
                travelRestrictionsReliableFilter
            )
        )
        // Holds the filters that look at every segment of a proposal. Its creators were all fed
        // the full segment list.
        commonSegmentsFilters = SegmentsFilterGroup("CommonFiltersFlights").apply {
            childFilters = listOf(
                wifiFilter,
                multimediaFilter,
                usbFilter,
                overnightFilter,
                durationFilter,
                airportsFilterGroup,
                sameAirportFilter,
                stopOversCountFilter,
                stopOversDelayFilter
            )
        }
        directFlightFilters = SegmentsFilterGroup("DirectFlightFilters").apply {
            childFilters = listOf(departureTimeFilter, arrivalTimeFilter)
        }
        // Only matchReturnFlights uses this group, and only for proposals with exactly two
        // segments.
        returnFlightsFilters = SegmentsFilterGroup("ReturnFlightFilters").apply {
            childFilters = listOf(departureBackTimeFilter, arrivalBackTimeFilter)
        }
        childFilters = listOf(
            proposalFilters,
            commonSegmentsFilters,
            directFlightFilters,
            returnFlightsFilters
        )
    }

    /**
     * Makes a single pass in which each creator sees every proposal once. Baggage recording is
     * skipped when no baggage info exists, and visa recording is skipped outside the enabled zone.
     */
    fun calculateFilters() {
        val agencies = mutableMapOf<String, GateData>()
        for (proposal in proposals) {
            priceFilterCreator.record(proposal)
            if (isBaggageInfoAvailable) {
                baggageFilterCreator.record(proposal)
            }
            aircraftsFilterCreator.record(proposal)
            sightseeingFilterCreator.record(proposal)
            if (visaStopoverFilterEnabled) visaStopoverFilterCreator.record(proposal)
            val segments = proposal.segments
            durationFilterCreator.record(segments)
            airportsFilterCreator.record(segments)
            sameAirportsFilterCreator.record(segments)
            stopOversCountFilterCreator.record(segments)
            stopOverDelayFilterCreator.record(segments)
            takeoffTimeFilterCreator.record(segments)
            landingTimeFilterCreator.record(segments)
            overnightFilterCreator.record(segments)
            // This condition matches the one in matchReturnFlights, so the return-time bounds come
            // from the same proposals that the return filters later check.
            if (segments.size == 2) {
                val segmentsBack = segments.subList(1, 2)
                takeoffBackTimeFilterCreator.record(segmentsBack)
                landingBackTimeFilterCreator.record(segmentsBack)
            }
            // Offer keys with no matching entry in gates are skipped. A gate offered by several
            // proposals is stored once under its key.
            for (g in proposal.pureOffers.keys) {
                val gate = gates[g]
                if (gate != null) agencies[g] = gate
            }
        }
        // Replaces the list. Calling this again records every proposal into the creators a second
        // time.
        agenciesList = agencies.values.toList()
    }

    companion object
}
