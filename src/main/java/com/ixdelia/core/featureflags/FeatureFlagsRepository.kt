package com.ixdelia.core.featureflags

/**
 * Answers whether a feature is on: an override wins over the default value, and a flag with
 * neither is off.
 */
class FeatureFlagsRepository(
    private val overriddenValueStorage: FeatureFlagsOverriddenValueStorage,
    private val defaultValueStorage: FeatureFlagsDefaultValueStorage,
) {

    fun isEnabled(flag: FeatureFlag): Boolean =
        overriddenValueStorage.get(flag) ?: defaultValueStorage.get(flag) ?: false
}
