/*
 * Dagger factory for GetSearchParamsUseCase: get() pulls a GetSearchStartParamsUseCase from the
 * held provider and hands it to newInstance(), which calls the constructor. No instance is cached,
 * so every get() yields a new use case, and create() only wraps a provider without resolving it.
 */
package cyvatix.flights.search.engine.usecase.params;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a GetSearchParamsUseCase on every get().
 */
public final class GetSearchParamsUseCase_Factory implements Factory<GetSearchParamsUseCase> {
  /**
   * Resolved on each get(), so whether built use cases share one GetSearchStartParamsUseCase
   * depends on how this provider is scoped.
   */
  public final Provider<GetSearchStartParamsUseCase> getSearchStartParamsUseCaseProvider;

  public GetSearchParamsUseCase_Factory(Provider<GetSearchStartParamsUseCase> getSearchStartParamsUseCaseProvider) {
    this.getSearchStartParamsUseCaseProvider = getSearchStartParamsUseCaseProvider;
  }

  @Override
  public GetSearchParamsUseCase get() {
    return newInstance(getSearchStartParamsUseCaseProvider.get());
  }

  public static GetSearchParamsUseCase_Factory create(Provider<GetSearchStartParamsUseCase> getSearchStartParamsUseCaseProvider) {
    return new GetSearchParamsUseCase_Factory(getSearchStartParamsUseCaseProvider);
  }

  public static GetSearchParamsUseCase newInstance(GetSearchStartParamsUseCase getSearchStartParamsUseCase) {
    return new GetSearchParamsUseCase(getSearchStartParamsUseCase);
  }
}
