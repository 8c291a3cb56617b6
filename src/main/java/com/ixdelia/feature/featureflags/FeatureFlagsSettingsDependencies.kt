/*
 * What the flag override screen needs from its host: labels for its header and the two storages it
 * reads and writes.
 */
package com.ixdelia.feature.featureflags

import com.ixdelia.core.featureflags.FeatureFlagsDefaultValueStorage
import com.ixdelia.core.featureflags.FeatureFlagsOverriddenValueStorage
import com.ixdelia.utils.BuildInfo

interface FeatureFlagsSettingsDependencies {
    fun appType(): BuildInfo.AppType
    fun buildType(): String
    fun overriddenValueStorage(): FeatureFlagsOverriddenValueStorage
    fun defaultValueStorage(): FeatureFlagsDefaultValueStorage
}
