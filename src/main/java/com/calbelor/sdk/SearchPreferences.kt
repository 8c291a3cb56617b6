package com.calbelor.sdk

import android.app.Application
import com.ixdelia.utils.resources.StringProvider

/**
 * The stored settings of hotel searches, one per app. No setting is read or written through it
 * yet; the application and the string provider (for names shown in the device's language) are
 * part of its graph for those settings.
 */
class SearchPreferences @Suppress("UNUSED_PARAMETER") constructor(
    application: Application,
    stringProvider: StringProvider,
)
