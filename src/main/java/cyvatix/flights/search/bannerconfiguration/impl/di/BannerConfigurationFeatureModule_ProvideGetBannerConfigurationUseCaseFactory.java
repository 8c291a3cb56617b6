/*
 * Builds the banner configuration use case by handing the list use case and the default region
 * provider to the module's provideGetBannerConfigurationUseCase method. The static method is the
 * only entry point here, and it throws through Dagger's checkNotNullFromProvides if the module
 * returns null.
 */
package cyvatix.flights.search.bannerconfiguration.impl.di;

import cyvatix.common.defaultregion.DefaultRegionProvider;
import cyvatix.flights.search.bannerconfiguration.api.GetBannerConfigurationUseCase;
import cyvatix.flights.search.bannerconfiguration.impl.usecase.GetBannerConfigurationListUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BannerConfigurationFeatureModule_ProvideGetBannerConfigurationUseCaseFactory {
  public static GetBannerConfigurationUseCase provideGetBannerConfigurationUseCase(
      BannerConfigurationFeatureModule instance, GetBannerConfigurationListUseCase getBannersUseCaseAsync,
      DefaultRegionProvider defaultRegionProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetBannerConfigurationUseCase(getBannersUseCaseAsync, defaultRegionProvider));
  }
}
