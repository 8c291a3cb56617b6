/*
 * Keeps rate-us state in the app's default SharedPreferences as typed values under fixed keys, and
 * each value reports its default until it is first written.
 */
package com.calbelor.core.rateus.preferences

import android.app.Application
import android.preference.PreferenceManager
import io.denison.typedvalue.common.BoolValue
import io.denison.typedvalue.common.IntValue
import io.denison.typedvalue.delegate.PreferenceDelegate

class RateUsPreferencesImpl(app: Application) : RateUsPreferences {

    /**
     * All three values share this delegate, so they read and write the same preferences file.
     */
    private val delegate = PreferenceDelegate(PreferenceManager.getDefaultSharedPreferences(app))

    override val appRated = BoolValue(delegate, "RATE_CONDITION_RATING", false)
    override val rateShowsCount = IntValue(delegate, "RATE_SHOWS_COUNT", 0)

    override val searchDownCounter = IntValue(delegate, "SEARCH_DOWN_COUNT", 3)
}
