package ru.cyvatix.screen.initial

import android.content.SharedPreferences
import ru.cyvatix.api.ApiPathProvider
import ru.cyvatix.api.mobiletracking.MobileTrackingService
import ru.cyvatix.core.identification.UserIdentificationPrefs

/**
 * Relates the app's tokens (install, push) on the mobile tracking server. Bare type: no code shows
 * its calls.
 */
class TokenRelationsInteractor(
    private val apiPathProvider: ApiPathProvider,
    private val mobileTrackingService: MobileTrackingService,
    private val userIdentificationPrefs: UserIdentificationPrefs,
    private val preferences: SharedPreferences
)
