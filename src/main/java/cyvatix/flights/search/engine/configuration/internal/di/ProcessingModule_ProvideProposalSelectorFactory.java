/*
 * Supplies ProposalSelector objects by resolving a GetProposalSelectorUseCase and passing it to
 * ProcessingModule.provideProposalSelector. The instance get() method resolves the use case lazily
 * through the stored provider. The static provideProposalSelector accepts a use case that the
 * caller has already resolved. Both routes end in the same Dagger null check.
 */
package cyvatix.flights.search.engine.configuration.internal.di;

import cyvatix.flights.search.engine.processing.proposalselector.GetProposalSelectorUseCase;
import cyvatix.flights.search.engine.processing.proposalselector.ProposalSelector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcessingModule_ProvideProposalSelectorFactory implements Factory<ProposalSelector> {
  public final ProcessingModule module;

  public final Provider<GetProposalSelectorUseCase> getProposalSelectorProvider;

  public ProcessingModule_ProvideProposalSelectorFactory(ProcessingModule module,
      Provider<GetProposalSelectorUseCase> getProposalSelectorProvider) {
    this.module = module;
    this.getProposalSelectorProvider = getProposalSelectorProvider;
  }

  @Override
  public ProposalSelector get() {
    // The use case is resolved and the module method runs again on every call, since this factory
    // caches nothing between calls.
    return provideProposalSelector(module, getProposalSelectorProvider.get());
  }

  public static ProcessingModule_ProvideProposalSelectorFactory create(ProcessingModule module,
      Provider<GetProposalSelectorUseCase> getProposalSelectorProvider) {
    return new ProcessingModule_ProvideProposalSelectorFactory(module, getProposalSelectorProvider);
  }

  public static ProposalSelector provideProposalSelector(ProcessingModule instance,
      GetProposalSelectorUseCase getProposalSelector) {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // selector.
    return Preconditions.checkNotNullFromProvides(instance.provideProposalSelector(getProposalSelector));
  }
}
