/*
 * Keeps the feature-flags repository it is built with in a private field.
 */
package cyvatix.profile.domain

class IsCitizenshipAvailableUseCase(
    private val featureFlagsRepository: com.ixdelia.core.featureflags.FeatureFlagsRepository,
)
