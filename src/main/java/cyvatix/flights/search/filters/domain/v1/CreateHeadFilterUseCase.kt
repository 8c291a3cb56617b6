package cyvatix.flights.search.filters.domain.v1

import cyvatix.common.locale.LocaleRepository
import cyvatix.flights.search.filters.domain.filters.base.HeadFilter
import cyvatix.flights.search.filters.domain.presets.GetFilterPresetsUseCase
import cyvatix.flights.search.layovers.checkers.SightseeingLayoverChecker
import cyvatix.flights.search.layovers.checkers.VisaRequiredLayoverChecker
import cyvatix.flights.search.travelrestrictions.distribution.DetectIfTicketUncertainUseCase
import cyvatix.flights.search.travelrestrictions.distribution.DetectIfTicketUnreliableUseCase
import cyvatix.flights.search.travelrestrictions.distribution.ExtractTicketsRestrictionsDistributionUseCase
import ru.cyvatix.api.mobileintelligence.MobileIntelligenceRepository
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.core.search.`object`.SearchData
import ru.cyvatix.repositories.baggage.BaggageInfoRepository
import ru.cyvatix.repositories.filters.domain.openjaw.OpenJawHeadFilter
import ru.cyvatix.repositories.filters.domain.simple.SimpleSearchHeadFilter
import ru.cyvatix.repositories.plane.PlanesRepository
import ru.cyvatix.repositories.searching.SearchDataRepository
import ru.cyvatix.repositories.searching.params.SearchParamsRepository
import ru.cyvatix.repositories.searching.params.SearchParamsRepositoryV1Impl

/**
 * Builds the head filter of the current v1 search's results (the simple or the open-jaw one) from
 * its proposals and the search's presets.
 */
class CreateHeadFilterUseCase(
    private val searchParamsRepository: SearchParamsRepository,
    mobileIntelligenceRepository: MobileIntelligenceRepository,
    planesRepository: PlanesRepository,
    private val visaRequiredLayoverChecker: VisaRequiredLayoverChecker,
    private val sightseeingLayoverChecker: SightseeingLayoverChecker,
    private val getFilterPresets: GetFilterPresetsUseCase,
    baggageInfoRepository: BaggageInfoRepository,
    private val localeRepository: LocaleRepository,
    searchParamsRepositoryV1Impl: SearchParamsRepositoryV1Impl,
    private val searchDataRepository: SearchDataRepository,
    private val filterTicketsByAirport: FilterTicketsByAirportUseCase,
    private val extractTicketsRestrictionsDistribution: ExtractTicketsRestrictionsDistributionUseCase,
    private val detectIfTicketUnreliable: DetectIfTicketUnreliableUseCase,
    private val detectIfTicketUncertain: DetectIfTicketUncertainUseCase,
) : cyvatix.flights.search.filters.domain.CreateHeadFilterUseCase {

    override fun invoke(): HeadFilter<Proposal> {
        val searchData = checkNotNull(searchDataRepository.searchData) { "No search results yet" }
        val proposals = searchData.proposals
        val presets = getFilterPresets()
        val isBaggageInfoAvailable = proposals.any { proposal -> proposal.pureOffers.orEmpty().values.any { it.values.any { offer -> offer.baggageInfo != null } } }
        return if (searchData.isOpenJaw) {
            OpenJawHeadFilter(
                proposals = proposals,
                gates = searchData.gatesInfo.orEmpty(),
                airports = searchData.airports.orEmpty(),
                flightInfos = searchData.flightInfo.orEmpty(),
                presets = presets,
                airlines = searchData.airlines.orEmpty(),
                aircrafts = emptyMap(),
                isBaggageInfoAvailable = isBaggageInfoAvailable,
                visaLayoverChecker = visaRequiredLayoverChecker,
                sightseeingLayoverChecker = sightseeingLayoverChecker,
                departureCountry = departureCountry(searchData),
                localeRepository = localeRepository,
                extractTravelRestrictionsDistribution = extractTicketsRestrictionsDistribution,
                detectIfTicketUncertain = detectIfTicketUncertain,
                detectIfTicketUnreliable = detectIfTicketUnreliable,
            )
        } else {
            SimpleSearchHeadFilter(
                proposals = proposals,
                gates = searchData.gatesInfo.orEmpty(),
                segments = searchParamsRepository.get().segments,
                presets = presets,
                airports = searchData.airports.orEmpty(),
                flightInfos = searchData.flightInfo.orEmpty(),
                airlines = searchData.airlines.orEmpty(),
                equipment = null,
                aircrafts = emptyMap(),
                isBaggageInfoAvailable = isBaggageInfoAvailable,
                visaLayoverChecker = visaRequiredLayoverChecker,
                sightseeingLayoverChecker = sightseeingLayoverChecker,
                localeRepository = localeRepository,
                departureCountry = departureCountry(searchData),
                // Only when some tickets fly between the very airports asked: otherwise the one
                // airport would leave nothing.
                isShouldFilterByIata = filterTicketsByAirport().isNotEmpty(),
                extractTravelRestrictionsDistribution = extractTicketsRestrictionsDistribution,
                detectIfTicketUncertain = detectIfTicketUncertain,
                detectIfTicketUnreliable = detectIfTicketUnreliable,
            )
        }
    }

    /** The country of the first departure airport of the results, or the app's region. */
    private fun departureCountry(searchData: SearchData): String =
        searchData.proposals.firstOrNull()?.segments?.firstOrNull()?.flights?.firstOrNull()
            ?.let { searchData.airports?.get(it.departure)?.countryCode }
            ?: localeRepository.currentRegion
}
