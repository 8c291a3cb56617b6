package com.calbelor.core.profile.di

import com.calbelor.core.profile.CoreProfileApi
import com.calbelor.core.profile.preferences.ProfilePreferences

/**
 * Holds the profile settings, built once by [init] after the application component.
 */
class CoreProfileComponent private constructor(dependencies: CoreProfileDependencies) : CoreProfileApi {

    private val profilePreferences = ProfilePreferences(dependencies.application())

    override fun profilePreferences(): ProfilePreferences = profilePreferences

    companion object {
        private lateinit var instance: CoreProfileComponent

        /** Calling it again replaces the component. */
        fun init(dependencies: CoreProfileDependencies) {
            instance = CoreProfileComponent(dependencies)
        }

        /** Throws if [init] has not run yet. */
        fun get(): CoreProfileApi = instance
    }
}
