package com.calbelor.core.profile

import com.calbelor.core.profile.preferences.ProfilePreferences

/**
 * The user's hotels profile settings, one store per app.
 */
interface CoreProfileApi {

    fun profilePreferences(): ProfilePreferences
}
