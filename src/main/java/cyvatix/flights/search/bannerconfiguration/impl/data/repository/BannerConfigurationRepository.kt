package cyvatix.flights.search.bannerconfiguration.impl.data.repository

/**
 * The banner configuration from flagr, the assets and the app's cache. Bare type: no code shows its
 * members.
 */
class BannerConfigurationRepository(
    private val remoteDataSource: BannerConfigurationRemoteDataSource,
    private val localDataSource: BannerConfigurationLocalDataSource,
    private val cachedDataSource: CachedBannerConfigurationDataSource,
    private val mapper: BannerConfigMapper
)
