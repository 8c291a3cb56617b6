/*
 * Dagger Factory for AdvertViewModelProvider. The constructor stores five Providers without
 * resolving them. get resolves them in constructor order and hands them by position to a new
 * AdvertViewModelProvider. create mirrors the constructor, and newInstance accepts ready
 * instances.
 */
package ru.cyvatix.screen.results.viewmodel.providers;

import com.ixdelia.utils.AppBuildInfo;
import cyvatix.flights.ads.mediabanner.MediaBannerRepository;
import cyvatix.flights.search.bannerconfiguration.api.GetBannerConfigurationUseCase;
import ru.cyvatix.abtests.AbTestRepository;
import ru.cyvatix.screen.searching.ShouldUseBannerConfigUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every call to get yields a separate AdvertViewModelProvider; any sharing must come from the
 * holder of this factory.
 */
public final class AdvertViewModelProvider_Factory implements Factory<AdvertViewModelProvider> {
  public final Provider<MediaBannerRepository> mediaBannerRepositoryProvider;

  public final Provider<ShouldUseBannerConfigUseCase> shouldUseBannerConfigUseCaseProvider;

  public final Provider<AbTestRepository> firebaseAbTestsRepositoryProvider;

  public final Provider<AppBuildInfo> appBuildInfoProvider;

  public final Provider<GetBannerConfigurationUseCase> getBannerConfigurationUseCaseProvider;

  /**
   * Stores the providers only, so no repository or use case is created while the factory itself is
   * built.
   */
  public AdvertViewModelProvider_Factory(Provider<MediaBannerRepository> mediaBannerRepositoryProvider, Provider<ShouldUseBannerConfigUseCase> shouldUseBannerConfigUseCaseProvider, Provider<AbTestRepository> firebaseAbTestsRepositoryProvider, Provider<AppBuildInfo> appBuildInfoProvider, Provider<GetBannerConfigurationUseCase> getBannerConfigurationUseCaseProvider) {
    this.mediaBannerRepositoryProvider = mediaBannerRepositoryProvider;
    this.shouldUseBannerConfigUseCaseProvider = shouldUseBannerConfigUseCaseProvider;
    this.firebaseAbTestsRepositoryProvider = firebaseAbTestsRepositoryProvider;
    this.appBuildInfoProvider = appBuildInfoProvider;
    this.getBannerConfigurationUseCaseProvider = getBannerConfigurationUseCaseProvider;
  }

  /**
   * Resolves the media banner, banner-config check, A/B test, build info and banner configuration
   * providers, left to right. If one of them throws, no instance is created.
   */
  @Override
  public AdvertViewModelProvider get() {
    return newInstance(mediaBannerRepositoryProvider.get(), shouldUseBannerConfigUseCaseProvider.get(), firebaseAbTestsRepositoryProvider.get(), appBuildInfoProvider.get(), getBannerConfigurationUseCaseProvider.get());
  }

  /**
   * Equivalent to the constructor with the same five providers in the same order.
   */
  public static AdvertViewModelProvider_Factory create(Provider<MediaBannerRepository> mediaBannerRepositoryProvider, Provider<ShouldUseBannerConfigUseCase> shouldUseBannerConfigUseCaseProvider, Provider<AbTestRepository> firebaseAbTestsRepositoryProvider, Provider<AppBuildInfo> appBuildInfoProvider, Provider<GetBannerConfigurationUseCase> getBannerConfigurationUseCaseProvider) {
    return new AdvertViewModelProvider_Factory(mediaBannerRepositoryProvider, shouldUseBannerConfigUseCaseProvider, firebaseAbTestsRepositoryProvider, appBuildInfoProvider, getBannerConfigurationUseCaseProvider);
  }

  /**
   * Passes its arguments by position, so reordering AdvertViewModelProvider's parameters requires
   * the same change here.
   */
  public static AdvertViewModelProvider newInstance(MediaBannerRepository mediaBannerRepository, ShouldUseBannerConfigUseCase shouldUseBannerConfigUseCase, AbTestRepository firebaseAbTestsRepository, AppBuildInfo appBuildInfo, GetBannerConfigurationUseCase getBannerConfigurationUseCase) {
    return new AdvertViewModelProvider(mediaBannerRepository, shouldUseBannerConfigUseCase, firebaseAbTestsRepository, appBuildInfo, getBannerConfigurationUseCase);
  }
}
