/*
 * Dagger factory that makes a new use case on each get, with the repository its provider gives at
 * that moment.
 */
package cyvatix.flights.search.engine.usecase.interaction;

import cyvatix.flights.search.engine.repository.LastStartedSearchSignRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a GetLastStartedSearchSignUseCase on every get().
 */
public final class GetLastStartedSearchSignUseCase_Factory implements Factory<GetLastStartedSearchSignUseCase> {
  /**
   * Read on every get rather than once, so the binding of the provider decides whether a single
   * repository is shared.
   */
  public final Provider<LastStartedSearchSignRepository> lastStartedSearchSignRepositoryProvider;

  public GetLastStartedSearchSignUseCase_Factory(Provider<LastStartedSearchSignRepository> lastStartedSearchSignRepositoryProvider) {
    this.lastStartedSearchSignRepositoryProvider = lastStartedSearchSignRepositoryProvider;
  }

  @Override
  public GetLastStartedSearchSignUseCase get() {
    return newInstance(lastStartedSearchSignRepositoryProvider.get());
  }

  /**
   * create only wraps the provider. newInstance skips providers altogether and takes the
   * repository directly, and get calls it.
   */
  public static GetLastStartedSearchSignUseCase_Factory create(Provider<LastStartedSearchSignRepository> lastStartedSearchSignRepositoryProvider) {
    return new GetLastStartedSearchSignUseCase_Factory(lastStartedSearchSignRepositoryProvider);
  }

  public static GetLastStartedSearchSignUseCase newInstance(LastStartedSearchSignRepository lastStartedSearchSignRepository) {
    return new GetLastStartedSearchSignUseCase(lastStartedSearchSignRepository);
  }
}
