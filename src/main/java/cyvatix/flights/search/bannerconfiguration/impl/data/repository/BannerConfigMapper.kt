package cyvatix.flights.search.bannerconfiguration.impl.data.repository

/** Maps a parsed banner configuration to the banners' model. Bare type: no code shows either form. */
class BannerConfigMapper
