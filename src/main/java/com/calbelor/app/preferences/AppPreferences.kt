package com.calbelor.app.preferences

import android.app.Application
import android.content.Context
import io.denison.typedvalue.common.BoolValue
import io.denison.typedvalue.delegate.PreferenceDelegate

/**
 * The hotels side's own settings and state kept between launches, in a preferences file of its
 * own so its keys cannot clash with the host app's.
 */
class AppPreferences(app: Application) {

    private val delegate = PreferenceDelegate(app.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE))

    /** Set once the "added to favorites" toast has been shown; it is shown only once. */
    val addToFavoriteToastShown = BoolValue(delegate, "add_to_favorite_toast_shown")

    private companion object {
        const val PREFERENCES_NAME = "calbelor_app_preferences"
    }
}
