/*
 * Gathers into one SimpleSearchHeadFilter, built fresh on each call, the last started search's
 * result, its params' segments, the presets and the transfer hint detectors.
 * FilterTicketsByAirportUseCase, which reads the same sign and result, decides both which tickets
 * the filter is given and whether its airport switch is on.
 */
package cyvatix.flights.search.filters.domain.v2

import cyvatix.common.locale.LocaleRepository
import cyvatix.flights.search.engine.repository.LastStartedSearchSignRepository
import cyvatix.flights.search.engine.usecase.model.CopySearchResultUseCase
import cyvatix.flights.search.engine.usecase.model.CopyTicketUseCase
import cyvatix.flights.search.engine.usecase.params.GetSearchParamsUseCase
import cyvatix.flights.search.engine.usecase.result.GetSearchResultUseCase
import cyvatix.flights.search.filters.domain.filters.base.HeadFilter
import cyvatix.flights.search.filters.domain.filters.simple.SimpleSearchHeadFilter
import cyvatix.flights.search.filters.domain.presets.GetFilterPresetsUseCase
import cyvatix.flights.search.transferhints.detector.OvernightTransferHintDetector
import cyvatix.flights.search.transferhints.detector.SightseeingTransferHintDetector
import cyvatix.flights.search.transferhints.detector.VisaRequiredHintDetector
import cyvatix.flights.search.travelrestrictions.distribution.DetectIfTicketUncertainUseCase
import cyvatix.flights.search.travelrestrictions.distribution.DetectIfTicketUnreliableUseCase
import cyvatix.flights.search.travelrestrictions.distribution.ExtractTicketsRestrictionsDistributionUseCase

/**
 * The head filter of the last started v2 search's result, with the search's presets. When some of
 * the result's tickets fly from or to other airports than the ones asked (a city's other airports),
 * the filters' ranges come from the asked airports' tickets only and the airport filter is on.
 */
class CreateHeadFilterUseCase(
    private val getFilterPresets: GetFilterPresetsUseCase,
    private val copyTicket: CopyTicketUseCase,
    private val getSearchResult: GetSearchResultUseCase,
    private val getSearchParams: GetSearchParamsUseCase,
    private val lastStartedSearchSignRepository: LastStartedSearchSignRepository,
    private val visaRequiredHintDetector: VisaRequiredHintDetector,
    private val sightseeingTransferHintDetector: SightseeingTransferHintDetector,
    private val overnightTransferHintDetector: OvernightTransferHintDetector,
    private val localeRepository: LocaleRepository,
    private val filterTicketsByAirport: FilterTicketsByAirportUseCase,
    private val copySearchResult: CopySearchResultUseCase,
    private val extractTicketsRestrictionsDistribution: ExtractTicketsRestrictionsDistributionUseCase,
    private val detectIfTicketUnreliable: DetectIfTicketUnreliableUseCase,
    private val detectIfTicketUncertain: DetectIfTicketUncertainUseCase,
) : cyvatix.flights.search.filters.domain.CreateHeadFilterUseCase {

    override operator fun invoke(): HeadFilter<*> {
        // Throws IllegalStateException when no search has started; the sign then keys both the
        // result and the params.
        val sign = checkNotNull(lastStartedSearchSignRepository.get()) { "No search started" }
        // The result is fetched once here; its tickets serve both the size check and the baggage
        // check.
        val result = getSearchResult(sign)
        val airportTickets = filterTicketsByAirport()
        // airportTickets is a subset of the same result, so a size difference means some ticket
        // was dropped. With 10 tickets and 7 from the asked airports this is true, and the filter
        // is given a copy of the result built from those 7. With all 10 kept, the result goes in
        // as it is.
        val isShouldFilterByAirportIata = airportTickets.size != result.tickets.size
        // Baggage info counts as available when any ticket of the whole result, not only of the
        // airport tickets, has a proposal with tariffs; an empty result gives false.
        return SimpleSearchHeadFilter(
            searchResult = if (isShouldFilterByAirportIata) copySearchResult(result, airportTickets) else result,
            copyTicket = copyTicket,
            isBaggageInfoAvailable = result.tickets.any { ticket -> ticket.proposals.all.any { it.tariffs.isNotEmpty() } },
            segments = getSearchParams(sign).segments,
            presets = getFilterPresets(),
            visaLayoverChecker = visaRequiredHintDetector,
            sightseeingLayoverChecker = sightseeingTransferHintDetector,
            overnightTransferHintDetector = overnightTransferHintDetector,
            localeRepository = localeRepository,
            isShouldFilterByAirportIata = isShouldFilterByAirportIata,
            extractTravelRestrictionsDistribution = extractTicketsRestrictionsDistribution,
            detectIfTicketUncertain = detectIfTicketUncertain,
            detectIfTicketUnreliable = detectIfTicketUnreliable,
        )
    }
}
