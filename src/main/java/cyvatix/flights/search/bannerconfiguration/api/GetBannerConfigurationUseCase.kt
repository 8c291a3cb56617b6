package cyvatix.flights.search.bannerconfiguration.api

/**
 * The ad banners' configuration for the user's region. Bare until the banner configuration chain
 * comes in (the searching screen's ad slot shows nothing).
 */
interface GetBannerConfigurationUseCase
