/*
 * Builds the public banner use case from its internal parts, so callers see only the
 * GetBannerConfigurationUseCase interface.
 */
package cyvatix.flights.search.bannerconfiguration.impl.di

import cyvatix.common.defaultregion.DefaultRegionProvider
import cyvatix.flights.search.bannerconfiguration.api.GetBannerConfigurationUseCase
import cyvatix.flights.search.bannerconfiguration.impl.usecase.GetBannerConfigurationListUseCase
import cyvatix.flights.search.bannerconfiguration.impl.usecase.GetBannerConfigurationUseCaseImpl

/** The banner configuration feature's objects that the BannerConfigurationFeatureModule_*Factory classes hand out. */
class BannerConfigurationFeatureModule {

    /**
     * Each call returns a new GetBannerConfigurationUseCaseImpl, built from the list use case and
     * the region provider.
     */
    fun provideGetBannerConfigurationUseCase(
        getBannersUseCaseAsync: GetBannerConfigurationListUseCase,
        defaultRegionProvider: DefaultRegionProvider,
    ): GetBannerConfigurationUseCase = GetBannerConfigurationUseCaseImpl(getBannersUseCaseAsync, defaultRegionProvider)
}
