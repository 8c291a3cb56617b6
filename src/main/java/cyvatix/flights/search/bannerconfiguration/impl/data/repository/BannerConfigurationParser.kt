package cyvatix.flights.search.bannerconfiguration.impl.data.repository

/** Parses a banner configuration. Bare type: no code shows the configuration's form. */
class BannerConfigurationParser
