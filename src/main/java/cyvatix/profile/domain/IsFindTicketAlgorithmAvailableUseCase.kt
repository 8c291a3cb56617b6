/*
 * Keeps the feature-flags and locale repositories it is built with.
 */
package cyvatix.profile.domain

class IsFindTicketAlgorithmAvailableUseCase(
    private val featureFlagsRepository: com.ixdelia.core.featureflags.FeatureFlagsRepository,
    private val localeRepository: cyvatix.common.locale.LocaleRepository,
)
