package ru.cyvatix.screen.results

import cyvatix.flights.search.filters.data.FiltersRepository
import cyvatix.flights.search.filters.domain.presets.HasFilterPresetsUseCase
import cyvatix.flights.search.filters.domain.presets.GetFilterPresetsUseCase
import cyvatix.flights.search.filters.domain.v1.CreateHeadFilterUseCase
import cyvatix.flights.search.filters.domain.v1.FilterTicketsByAirportUseCase
import cyvatix.flights.search.layovers.checkers.AirportChangeLayoverChecker
import cyvatix.flights.search.layovers.checkers.InconvenientLayoverChecker
import cyvatix.flights.search.layovers.checkers.LongLayoverChecker
import cyvatix.flights.search.layovers.checkers.OvernightLayoverChecker
import cyvatix.flights.search.layovers.checkers.ShortLayoverChecker
import cyvatix.flights.search.layovers.checkers.SightseeingLayoverChecker
import cyvatix.flights.search.layovers.checkers.VisaRequiredLayoverChecker
import cyvatix.flights.search.travelrestrictions.distribution.CountTicketsRestrictionsDistributionUseCase
import cyvatix.flights.search.travelrestrictions.distribution.DetectIfTicketUncertainUseCase
import cyvatix.flights.search.travelrestrictions.distribution.DetectIfTicketUnreliableUseCase
import cyvatix.flights.search.travelrestrictions.distribution.ExtractTicketsRestrictionsDistributionUseCase
import cyvatix.flights.search.travelrestrictions.distribution.GetTicketsTagsUseCase
import cyvatix.flights.search.results.baseitem.ResultItem
import cyvatix.flights.search.shared.searchparams.Passengers
import cyvatix.flights.search.sorttickets.data.SortingTypeRepository
import cyvatix.flights.search.sorttickets.domain.GetSortingTypeUseCase
import io.reactivex.Observable
import ru.cyvatix.api.mobileintelligence.MobileIntelligenceRepository
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.di.AppComponent
import ru.cyvatix.repositories.results.SearchResultsRepository
import ru.cyvatix.repositories.searching.params.SearchParamsRepository
import ru.cyvatix.repositories.searching.params.SearchParamsRepositoryV1Impl
import ru.cyvatix.screen.common.repository.BlockingPlacesRepository
import ru.cyvatix.screen.results.factory.CachedResultsInfo
import ru.cyvatix.screen.results.viewmodel.builders.ResultsViewModelBuilder
import ru.cyvatix.search.SearchDashboard
import ru.cyvatix.search.SearchInfo
import ru.cyvatix.search.stats.SearchStatisticsInteractor

/**
 * The results list of the current search as rows; the first list of a search gives the search its
 * filters (built over all its proposals), which the one-tap filters then narrow.
 */
class ResultsInteractor @Suppress("EXPOSED_PARAMETER_TYPE") constructor(
    private val filtersRepository: FiltersRepository,
    hasFilterPresetsUseCase: HasFilterPresetsUseCase,
    searchInfo: SearchInfo,
    searchDashboard: SearchDashboard,
    private val searchParamsRepository: SearchParamsRepository,
    searchStatisticsInteractor: SearchStatisticsInteractor,
    private val resultsViewModelBuilder: ResultsViewModelBuilder,
    private val searchResultsRepository: SearchResultsRepository,
    sortTypeRepository: SortingTypeRepository,
    getSortingTypeUseCase: GetSortingTypeUseCase,
    cachedResultsInfo: CachedResultsInfo?,
) {

    private val createHeadFilter: CreateHeadFilterUseCase by lazy { createHeadFilterUseCase(AppComponent.get()) }

    fun observeResults(): Observable<List<ResultItem>> =
        searchResultsRepository.observeResults()
            .doOnNext(::createFiltersForNewSearch)
            .map { resultsViewModelBuilder.build(it, passengers()) }

    fun getTicket(sign: String): Proposal? = searchResultsRepository.results.firstOrNull { it.sign == sign }

    private fun passengers(): Passengers =
        searchParamsRepository.get().passengers.let { Passengers(it.adults, it.children, it.infants) }

    private fun createFiltersForNewSearch(proposals: List<Proposal>) {
        if (!searchResultsRepository.isFiltered) {
            filtersRepository.set(createHeadFilter())
        }
    }

    /** The v1 head filter's creation, built from the app's graph the way the filters' graph builds it. */
    private fun createHeadFilterUseCase(app: AppComponent): CreateHeadFilterUseCase {
        val visaRequired = VisaRequiredLayoverChecker()
        val airportChange = AirportChangeLayoverChecker()
        val overnight = OvernightLayoverChecker()
        val inconvenient = InconvenientLayoverChecker(airportChange, LongLayoverChecker(), overnight, ShortLayoverChecker(), visaRequired)
        return CreateHeadFilterUseCase(
            app.searchParamsRepository(),
            MobileIntelligenceRepository(),
            app.planesRepository(),
            visaRequired,
            SightseeingLayoverChecker(airportChange, inconvenient, overnight, visaRequired),
            GetFilterPresetsUseCase(app.getFilterPresetsRepository()),
            app.baggageInfoRepository(),
            app.localeRepository(),
            SearchParamsRepositoryV1Impl(app.searchInfo(), BlockingPlacesRepository(app.placesRepository())),
            app.searchDataRepository(),
            FilterTicketsByAirportUseCase(app.searchDataRepository(), app.searchParamsRepository()),
            ExtractTicketsRestrictionsDistributionUseCase(
                object : GetTicketsTagsUseCase {},
                CountTicketsRestrictionsDistributionUseCase(DetectIfTicketUncertainUseCase(), DetectIfTicketUnreliableUseCase()),
            ),
            DetectIfTicketUnreliableUseCase(),
            DetectIfTicketUncertainUseCase(),
        )
    }
}
