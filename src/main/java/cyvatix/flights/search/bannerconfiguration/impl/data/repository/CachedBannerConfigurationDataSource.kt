package cyvatix.flights.search.bannerconfiguration.impl.data.repository

/** The banner configuration kept for the app's run. Bare type: no code shows its members. */
class CachedBannerConfigurationDataSource
