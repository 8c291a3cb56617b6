package com.calbelor.core.developer.feature

/**
 * Whether the developer settings screen is offered in this build.
 */
interface DeveloperFeatureAvailability {

    fun isAvailable(): Boolean
}
