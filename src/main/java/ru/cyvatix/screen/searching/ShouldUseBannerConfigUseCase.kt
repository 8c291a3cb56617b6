package ru.cyvatix.screen.searching

import com.ixdelia.core.featureflags.FeatureFlagsRepository
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository

/**
 * Whether the ad slots follow the region's banner configuration, as the remote config says.
 */
class ShouldUseBannerConfigUseCase(
    @Suppress("unused") private val featureFlagsRepository: FeatureFlagsRepository,
    private val remoteConfigRepository: AsRemoteConfigRepository
) {

    operator fun invoke(): Boolean = remoteConfigRepository.isCountryBannerConfigurationEnabled()
}
