package cyvatix.flights.search.bannerconfiguration.impl.usecase

import cyvatix.flights.search.bannerconfiguration.impl.data.repository.CachedBannerConfigurationDataSource

/**
 * The banner configurations that FetchBannerConfigurationUseCase kept for the app's run. Bare type:
 * no code shows its members.
 */
class GetBannerConfigurationListUseCase(private val cachedDataSource: CachedBannerConfigurationDataSource)
