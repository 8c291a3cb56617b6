package cyvatix.flights.search.bannerconfiguration.impl.usecase

import com.ixdelia.core.featureflags.FeatureFlagsRepository
import cyvatix.flights.search.bannerconfiguration.impl.data.repository.BannerConfigurationRepository

/** Fetches the banner configuration at start. Bare type: no code shows its members. */
class FetchBannerConfigurationUseCase(
    private val repository: BannerConfigurationRepository,
    private val featureFlagsRepository: FeatureFlagsRepository
)
