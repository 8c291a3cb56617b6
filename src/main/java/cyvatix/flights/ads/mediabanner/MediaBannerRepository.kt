package cyvatix.flights.ads.mediabanner

/**
 * Bare: the results' graph hands it on and no code in the build calls a member of it yet.
 */
class MediaBannerRepository
