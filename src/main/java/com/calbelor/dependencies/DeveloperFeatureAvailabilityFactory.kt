package com.calbelor.dependencies

import com.calbelor.app.di.ApplicationComponent
import com.calbelor.core.developer.feature.DeveloperFeatureAvailability

/**
 * Offers the developer settings screen in debug builds only. Reads the application component, so
 * it must be called after ApplicationComponent.init.
 */
object DeveloperFeatureAvailabilityFactory {

    fun create(): DeveloperFeatureAvailability {
        val debug = ApplicationComponent.get().buildInfo().debug
        return object : DeveloperFeatureAvailability {
            override fun isAvailable(): Boolean = debug
        }
    }
}
