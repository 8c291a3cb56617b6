package ru.cyvatix.screen.results.viewmodel.providers

import com.ixdelia.utils.AppBuildInfo
import cyvatix.flights.ads.mediabanner.MediaBannerRepository
import cyvatix.flights.search.bannerconfiguration.api.GetBannerConfigurationUseCase
import ru.cyvatix.abtests.AbTestRepository
import ru.cyvatix.screen.searching.ShouldUseBannerConfigUseCase

/**
 * The results' graph builds it; no code in the build calls a member of it yet, so it is its bare type.
 */
class AdvertViewModelProvider(
    mediaBannerRepository: MediaBannerRepository,
    shouldUseBannerConfigUseCase: ShouldUseBannerConfigUseCase,
    firebaseAbTestsRepository: AbTestRepository,
    appBuildInfo: AppBuildInfo,
    getBannerConfigurationUseCase: GetBannerConfigurationUseCase,
)
