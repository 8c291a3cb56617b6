package com.calbelor.core.developer.preferences

import android.app.Application
import android.content.Context
import io.denison.typedvalue.common.BoolValue
import io.denison.typedvalue.common.StringValue
import io.denison.typedvalue.delegate.PreferenceDelegate

/**
 * Settings changed from the developer screen, kept in their own preferences file.
 */
class DeveloperPreferences(app: Application) {

    private val delegate = PreferenceDelegate(app.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE))

    /** Base URL of the hotels API; read when an API client is built, so a change needs a restart. */
    val apiUrl = StringValue(delegate, "api_url", DEFAULT_API_URL)

    /** Shows the debug block on hotel list items. */
    val showHotelListItemDebugView = BoolValue(delegate, "show_hotel_list_item_debug_view")

    /** The A/B group that debug builds ask the server for; empty for none. */
    val forcedAbGroup = StringValue(delegate, "forced_ab_group")

    companion object {
        const val DEFAULT_API_URL = "https://api.calbelor.com/"
        private const val PREFERENCES_NAME = "calbelor_developer"
    }
}
