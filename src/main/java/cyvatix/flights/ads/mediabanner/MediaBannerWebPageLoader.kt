package cyvatix.flights.ads.mediabanner

/**
 * Loads a media banner's web page; ads are a stand-in here, so no page is loaded.
 */
class MediaBannerWebPageLoader
