/*
 * Holds providers for the validity check and the repository; create returns a new factory around
 * them, and newInstance builds the use case from ready instances.
 */
package ru.cyvatix.screen.region.domain.usecase;

import ru.cyvatix.screen.region.domain.repository.RegionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a GetAvailableRegionsUseCase on every get().
 */
public final class GetAvailableRegionsUseCase_Factory implements Factory<GetAvailableRegionsUseCase> {
  public final Provider<IsValidRegionUseCase> isValidRegionProvider;

  public final Provider<RegionRepository> regionRepositoryProvider;

  public GetAvailableRegionsUseCase_Factory(Provider<IsValidRegionUseCase> isValidRegionProvider, Provider<RegionRepository> regionRepositoryProvider) {
    this.isValidRegionProvider = isValidRegionProvider;
    this.regionRepositoryProvider = regionRepositoryProvider;
  }

  @Override
  public GetAvailableRegionsUseCase get() {
    // Both providers are asked on each call, in that order, so the use case gets whatever
    // instances they hand out.
    return newInstance(isValidRegionProvider.get(), regionRepositoryProvider.get());
  }

  public static GetAvailableRegionsUseCase_Factory create(Provider<IsValidRegionUseCase> isValidRegionProvider, Provider<RegionRepository> regionRepositoryProvider) {
    return new GetAvailableRegionsUseCase_Factory(isValidRegionProvider, regionRepositoryProvider);
  }

  /**
   * Used when both dependencies are already at hand.
   */
  public static GetAvailableRegionsUseCase newInstance(IsValidRegionUseCase isValidRegion, RegionRepository regionRepository) {
    return new GetAvailableRegionsUseCase(isValidRegion, regionRepository);
  }
}
