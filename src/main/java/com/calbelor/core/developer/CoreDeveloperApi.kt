package com.calbelor.core.developer

import com.calbelor.core.developer.feature.DeveloperFeatureAvailability
import com.calbelor.core.developer.preferences.DeveloperPreferences

/**
 * The developer settings of the hotels side and whether the developer screen is offered.
 */
interface CoreDeveloperApi {

    fun developerPreferences(): DeveloperPreferences

    fun developerFeatureAvailability(): DeveloperFeatureAvailability
}
