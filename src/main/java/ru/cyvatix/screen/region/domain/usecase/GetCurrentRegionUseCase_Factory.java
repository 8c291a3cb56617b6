/*
 * Wraps one RegionRepository provider; create returns a new factory around it, and newInstance
 * skips the provider when a repository is already at hand.
 */
package ru.cyvatix.screen.region.domain.usecase;

import ru.cyvatix.screen.region.domain.repository.RegionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a GetCurrentRegionUseCase on every get().
 */
public final class GetCurrentRegionUseCase_Factory implements Factory<GetCurrentRegionUseCase> {
  public final Provider<RegionRepository> regionRepositoryProvider;

  public GetCurrentRegionUseCase_Factory(Provider<RegionRepository> regionRepositoryProvider) {
    this.regionRepositoryProvider = regionRepositoryProvider;
  }

  @Override
  public GetCurrentRegionUseCase get() {
    // The provider is asked on each call, so which repository instance the use case gets depends
    // on how that provider is scoped.
    return newInstance(regionRepositoryProvider.get());
  }

  public static GetCurrentRegionUseCase_Factory create(Provider<RegionRepository> regionRepositoryProvider) {
    return new GetCurrentRegionUseCase_Factory(regionRepositoryProvider);
  }

  public static GetCurrentRegionUseCase newInstance(RegionRepository regionRepository) {
    return new GetCurrentRegionUseCase(regionRepository);
  }
}
