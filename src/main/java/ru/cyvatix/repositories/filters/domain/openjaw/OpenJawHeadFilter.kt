/*
 * Builds the complete filter tree for open-jaw search results from one fixed list of proposals.
 * During construction, every proposal is passed once through a set of creators: price, baggage,
 * aircraft, layover, per-segment-index and agency creators. Only after that pass are the filters
 * built from the collected data. Proposal-wide filters are grouped into one ProposalFilterGroup,
 * and each segment index gets its own SegmentFilters. These groups become the child filters. apply
 * scores each proposal against the proposal-wide group and against its per-segment groups.
 */
package ru.cyvatix.repositories.filters.domain.openjaw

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
import ru.cyvatix.repositories.filters.domain.AgenciesFilterGroup
import ru.cyvatix.repositories.filters.domain.AircraftsFilterGroup
import ru.cyvatix.repositories.filters.domain.AirlinesFilterGroup
import ru.cyvatix.repositories.filters.domain.AlliancesFilterGroup
import ru.cyvatix.repositories.filters.domain.BaggageFilter
import ru.cyvatix.repositories.filters.domain.PaymentTypeFilter
import ru.cyvatix.repositories.filters.domain.PriceFilter
import ru.cyvatix.repositories.filters.domain.SightseeingLayoverFilter
import ru.cyvatix.repositories.filters.domain.TravelRestrictionsReliableFilter
import ru.cyvatix.repositories.filters.domain.VisaStopoverFilter
import ru.cyvatix.repositories.filters.domain.ancillary.OneProposalByAirlineFilter
import ru.cyvatix.repositories.filters.domain.base.ProposalFilterGroup
import ru.cyvatix.repositories.filters.domain.filtering.filter
import ru.cyvatix.repositories.filters.domain.filtering.smallestMatch

class OpenJawHeadFilter(
    private val proposals: List<Proposal>,
    private val gates: Map<String, GateData>,
    private val airports: Map<String, AirportData>,
    private val flightInfos: Map<String, FlightInfo>,
    presets: Map<String, String>,
    airlines: Map<String, AirlineData>,
    aircrafts: Map<String, Aircraft>,
    private val isBaggageInfoAvailable: Boolean,
    visaLayoverChecker: VisaRequiredLayoverChecker,
    sightseeingLayoverChecker: SightseeingLayoverChecker,
    departureCountry: String,
    localeRepository: LocaleRepository,
    extractTravelRestrictionsDistribution: ExtractTicketsRestrictionsDistributionUseCase,
    detectIfTicketUncertain: DetectIfTicketUncertainUseCase,
    detectIfTicketUnreliable: DetectIfTicketUnreliableUseCase,
) : HeadFilter<Proposal>() {
    override val tag = "OpenJawTicketFilters"
    /**
     * Property initializers run in textual order before the init block. This flag,
     * visaStopoverFilterEnabled and the mutable collections below must therefore stay declared
     * above init, or calculateFiltersData would read them before they are set.
     */
    private val isUzcardFilterAvailable = localeRepository.isRegionEquals("UZ")
    private val visaStopoverFilterEnabled = LocaleConstants.Zone.CIS.contains(localeRepository.getCurrentRegion())
    private val visaStopoverFilterCreator = VisaStopoverFilter.Creator(visaLayoverChecker)
    private val sightseeingFilterCreator = SightseeingLayoverFilter.Creator(sightseeingLayoverChecker, departureCountry)
    private val baggageFilterCreator = BaggageFilter.Creator()
    /**
     * Keyed by zero-based segment index. A creator is added the first time any proposal has a
     * segment at that index.
     */
    private val segmentFiltersCreators = mutableMapOf<Int, SegmentFilters.Creator>()
    /**
     * Keyed by gate id, so an agency offered by many proposals is stored once.
     */
    private var activeAgencies = mutableMapOf<String, GateData>()
    private val paymentMethods = mutableSetOf<String>()
    private val priceFilterCreator = PriceFilter.Creator()
    private val aircraftsFilterCreator = AircraftsFilterGroup.Creator(aircrafts)
    val segmentFilters = mutableMapOf<Int, SegmentFilters>()
    val agenciesFilterGroup: AgenciesFilterGroup
    val priceFilter: PriceFilter
    val alliancesFilterGroup: AlliancesFilterGroup
    val airlinesFilterGroup: AirlinesFilterGroup
    val baggageFilter: BaggageFilter
    val oneProposalByAirlineFilter: OneProposalByAirlineFilter
    val aircraftsFilterGroup: AircraftsFilterGroup
    val uzcardPaymentTypeFilter: PaymentTypeFilter
    val sightseeingLayoverFilter: SightseeingLayoverFilter
    val visaStopoverFilter: VisaStopoverFilter
    val travelRestrictionsReliableFilter: TravelRestrictionsReliableFilter

    private val proposalFilters: ProposalFilterGroup

    init {
        // Must run before any filter below is created, because each creator only knows what it
        // recorded during this pass.
        calculateFiltersData()

        val agencies = activeAgencies.values.toList()
        agenciesFilterGroup = AgenciesFilterGroup.Creator(agencies).create(presets)
        priceFilter = priceFilterCreator.create()
        alliancesFilterGroup = AlliancesFilterGroup.create(airlines)
        airlinesFilterGroup = AirlinesFilterGroup.Creator(airlines).create(presets)
        baggageFilter = baggageFilterCreator.create()
        oneProposalByAirlineFilter = OneProposalByAirlineFilter()
        aircraftsFilterGroup = aircraftsFilterCreator.create()
        // Built from the active agencies only, not from every gate passed in.
        uzcardPaymentTypeFilter = PaymentTypeFilter("uzcard", agencies)
        sightseeingLayoverFilter = sightseeingFilterCreator.create()
        visaStopoverFilter = visaStopoverFilterCreator.create()
        travelRestrictionsReliableFilter = TravelRestrictionsReliableFilter(
            extractTravelRestrictionsDistribution,
            detectIfTicketUncertain,
            detectIfTicketUnreliable
        )

        // With no baggage info, the creator never recorded anything. The filter is still created
        // and grouped, but its state is marked not available.
        if (!isBaggageInfoAvailable) {
            baggageFilter.state = Filter.State.NOT_AVAILABLE
        }

        if (!isUzcardFilterAvailable) {
            uzcardPaymentTypeFilter.state = Filter.State.NOT_AVAILABLE
        }

        proposalFilters = ProposalFilterGroup(
            listOfNotNull(
                agenciesFilterGroup,
                baggageFilter,
                priceFilter,
                alliancesFilterGroup,
                airlinesFilterGroup,
                aircraftsFilterGroup,
                oneProposalByAirlineFilter,
                uzcardPaymentTypeFilter,
                sightseeingLayoverFilter,
                visaStopoverFilter.takeIf { visaStopoverFilterEnabled },
                travelRestrictionsReliableFilter
            )
        )

        // The cast is unchecked. It treats proposal and segment groups alike as filters over Any.
        childFilters = (listOf(proposalFilters) + segmentFilters.values) as List<Filter<Any>>
    }

    override fun apply(items: List<Proposal>): Result<Proposal> =
        filter(items, listOf(::matchProposal, ::matchSegments))

    private fun matchProposal(proposal: Proposal) = proposalFilters.match(proposal)

    /**
     * For example, a 2-segment proposal is checked against the groups at indices 0 and 1. The
     * group at index 2, if any, is not used for it. A segment whose index has no group is skipped
     * by mapNotNull.
     */
    private fun matchSegments(proposal: Proposal): Double {
        val segmentMatches = proposal.segments.withIndex().mapNotNull { (i, segment) ->
            segmentFilters[i]?.let { filters ->
                { _: Proposal -> filters.match(listOf(segment)) }
            }
        }
        return segmentMatches.smallestMatch(proposal)
    }

    private fun calculateFiltersData() {
        proposals.forEach { proposal ->
            if (visaStopoverFilterEnabled) {
                visaStopoverFilterCreator.record(proposal)
            }
            sightseeingFilterCreator.record(proposal)
            if (isBaggageInfoAvailable) {
                baggageFilterCreator.record(proposal)
            }
            priceFilterCreator.record(proposal)
            aircraftsFilterCreator.record(proposal)
            fillSegmentFilters(proposal)
            extractAgencies(proposal)
        }

        // Creators are turned into filters only after all proposals are recorded. Each index's
        // filter therefore reflects every proposal that had a segment there.
        segmentFiltersCreators.forEach { (i, creator) ->
            segmentFilters[i] = creator.create()
        }

        activeAgencies.values.forEach { agency ->
            agency.paymentMethods?.forEach { paymentMethods.add(it) }
        }
    }

    private fun fillSegmentFilters(proposal: Proposal) {
        // If one proposal has 2 segments and another has 3, creators exist for indices 0, 1 and 2.
        // The creator at index 2 records only the third segment of the 3-segment proposal.
        proposal.segments.forEachIndexed { i, segment ->
            val creator = segmentFiltersCreators.getOrPut(i) {
                SegmentFilters.Creator(i, airports, flightInfos)
            }
            creator.record(listOf(segment))
        }
    }

    private fun extractAgencies(proposal: Proposal) {
        // Gate ids with no entry in gates are ignored. For example, offers from "a" and "b" with
        // only "a" in gates add just "a".
        proposal.pureOffers.keys.forEach { gateId ->
            gates[gateId]?.let { gate -> activeAgencies[gateId] = gate }
        }
    }

    override fun reset() {
        super.reset()
        // After the base reset, every per-segment group is also reset explicitly.
        segmentFilters.forEach { (_, filter) -> filter.reset() }
    }

    // Segment-specific filters are searched first, then the proposal-wide ones
    override fun <T : Filter<out Any>> findFilter(type: Class<T>, segment: Int): T? {
        // An index with no segment group falls back to the proposal-wide filters only. When
        // several filters match the type, the first one in the list wins.
        val segmentChildFilters = segmentFilters[segment]?.childFilters ?: emptyList()
        return (segmentChildFilters + proposalFilters.childFilters).filterIsInstance(type).firstOrNull()
    }
}
