/*
 * Holds the result repositories and copy use cases that outlive any one search service. Each
 * SearchServiceComponent made through serviceComponentFactory is handed this instance and writes
 * into the same repositories. A service component can therefore be rebuilt for another config
 * without losing stored results. Instances are made only through create.
 */
package cyvatix.flights.search.engine.configuration.internal.di

import cyvatix.flights.search.engine.UniqueStringGenerator
import cyvatix.flights.search.engine.configuration.SearchApiDependencies
import cyvatix.flights.search.engine.configuration.internal.di.config.SearchServiceComponent
import cyvatix.flights.search.engine.processing.model.CopySearchResultUseCaseImpl
import cyvatix.flights.search.engine.processing.model.CopyTicketUseCaseImpl
import cyvatix.flights.search.engine.processing.proposalselector.GetProposalSelectorUseCase
import cyvatix.flights.search.engine.processing.result.SearchResultFactory
import cyvatix.flights.search.engine.repository.FilteredSearchResultRepository
import cyvatix.flights.search.engine.repository.LastStartedSearchSignRepository
import cyvatix.flights.search.engine.repository.SearchResultRepository
import cyvatix.flights.search.engine.usecase.model.CopySearchResultUseCase
import cyvatix.flights.search.engine.usecase.model.CopyTicketUseCase

/** The engine's results, kept while the service component is rebuilt for another config. */
internal class SearchResultComponent private constructor(private val dependencies: SearchApiDependencies) {

    /**
     * One instance of each lives as long as this component, and every service component from
     * serviceComponentFactory shares them.
     */
    val searchResultRepository = SearchResultRepository()
    val filteredSearchResultRepository = FilteredSearchResultRepository()
    val lastStartedSearchSignRepository = LastStartedSearchSignRepository()

    /**
     * Uses its own UniqueStringGenerator, separate from the generators a service component gives
     * its SearchRepository.
     */
    val copySearchResultUseCase: CopySearchResultUseCase =
        CopySearchResultUseCaseImpl(SearchResultFactory(UniqueStringGenerator()))

    val copyTicketUseCase: CopyTicketUseCase = CopyTicketUseCaseImpl(
        ProcessingModule_ProvideProposalSelectorFactory.provideProposalSelector(ProcessingModule(), GetProposalSelectorUseCase())
    )

    /**
     * Each call gives a new factory bound to this component, so each service component it creates
     * writes to these repositories.
     */
    fun serviceComponentFactory(): SearchServiceComponent.Factory = SearchServiceComponent.Factory(this, dependencies)

    companion object {
        fun create(dependencies: SearchApiDependencies): SearchResultComponent = SearchResultComponent(dependencies)
    }
}
