package ru.cyvatix.screen.searching

import com.ixdelia.core.featureflags.FeatureFlagsRepository
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository

/**
 * The results' graph builds it; no code in the build calls a member of it yet, so it is its bare type.
 */
class ShouldUseBannerConfigUseCase(
    featureFlagsRepository: FeatureFlagsRepository,
    remoteConfigRepository: AsRemoteConfigRepository,
)
