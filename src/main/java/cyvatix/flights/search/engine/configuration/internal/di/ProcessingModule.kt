/*
 * Provides the proposal selector by invoking the use case that builds it, so callers receive the
 * selector and not the use case.
 */
package cyvatix.flights.search.engine.configuration.internal.di

import cyvatix.flights.search.engine.processing.proposalselector.GetProposalSelectorUseCase
import cyvatix.flights.search.engine.processing.proposalselector.ProposalSelector

class ProcessingModule {
    fun provideProposalSelector(getProposalSelector: GetProposalSelectorUseCase): ProposalSelector = getProposalSelector()
}
