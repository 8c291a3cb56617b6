/*
 * Dagger factory for SearchAvailableRegionsUseCase. It has a single Provider for the
 * GetAvailableRegionsUseCase whose list the search filters. get() asks that Provider anew each
 * time and hands the result to newInstance().
 */
package ru.cyvatix.screen.region.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a SearchAvailableRegionsUseCase on every get().
 */
public final class SearchAvailableRegionsUseCase_Factory implements Factory<SearchAvailableRegionsUseCase> {
  public final Provider<GetAvailableRegionsUseCase> getAvailableRegionsProvider;

  public SearchAvailableRegionsUseCase_Factory(Provider<GetAvailableRegionsUseCase> getAvailableRegionsProvider) {
    this.getAvailableRegionsProvider = getAvailableRegionsProvider;
  }

  @Override
  public SearchAvailableRegionsUseCase get() {
    // A GetAvailableRegionsUseCase is requested for every build, so two search use cases share one
    // only if the Provider returns the same instance.
    return newInstance(getAvailableRegionsProvider.get());
  }

  public static SearchAvailableRegionsUseCase_Factory create(Provider<GetAvailableRegionsUseCase> getAvailableRegionsProvider) {
    return new SearchAvailableRegionsUseCase_Factory(getAvailableRegionsProvider);
  }

  public static SearchAvailableRegionsUseCase newInstance(GetAvailableRegionsUseCase getAvailableRegions) {
    return new SearchAvailableRegionsUseCase(getAvailableRegions);
  }
}
