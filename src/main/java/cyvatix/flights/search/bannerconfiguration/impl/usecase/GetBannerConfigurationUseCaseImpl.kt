package cyvatix.flights.search.bannerconfiguration.impl.usecase

import cyvatix.common.defaultregion.DefaultRegionProvider
import cyvatix.flights.search.bannerconfiguration.api.GetBannerConfigurationUseCase

/**
 * The banner configuration of the app's region, picked from the kept list. Bare type: no code
 * shows its members (ads are a stand-in; an ad slot shows nothing).
 */
class GetBannerConfigurationUseCaseImpl(
    private val getBannerConfigurationList: GetBannerConfigurationListUseCase,
    private val defaultRegionProvider: DefaultRegionProvider,
) : GetBannerConfigurationUseCase
