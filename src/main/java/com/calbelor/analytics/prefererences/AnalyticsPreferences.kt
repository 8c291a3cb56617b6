/*
 * Exposes analytics flags, counters and dates as typed values backed by the app's default
 * SharedPreferences, all sharing one PreferenceDelegate and each addressed by its own key.
 */
package com.calbelor.analytics.prefererences

import android.app.Application
import android.preference.PreferenceManager

import com.calbelor.analytics.prefererences.values.AppTypeValue

import io.denison.typedvalue.common.BoolValue
import io.denison.typedvalue.common.IntValue
import io.denison.typedvalue.common.LongValue
import io.denison.typedvalue.common.StringValue
import io.denison.typedvalue.date.LocalDateTimeValue
import io.denison.typedvalue.delegate.PreferenceDelegate

class AnalyticsPreferences(app: Application) {

    private val delegate = PreferenceDelegate(
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(app)
    )

    /**
     * Keys are the stored identity: renaming one, including its casing, makes existing installs
     * read that value as unset.
     */
    val appType = AppTypeValue(delegate, "APP_TYPE")
    val appBuildType = StringValue(delegate, "APP_BUILD_TYPE")

    /**
     * Only this value sets an explicit default, true, so a fresh install reads as first launch
     * until it is written.
     */
    val firstLaunch = BoolValue(delegate, "FIRST_LAUNCH", defaultValue = true)
    val locationRequested = BoolValue(delegate, "LOCATION_REQUESTED")
    val feedbackCount = IntValue(delegate, "FEEDBACk_COUNT")
    val installTracked = BoolValue(delegate, "INSTALL_TRACKED")
    val abGroup = StringValue(delegate, "ab_group_id")
    val abName = StringValue(delegate, "ab_name")
    val firstSessionDate = LocalDateTimeValue(delegate, "HOTELS_FIRST_SESSION")
    val sessionStartMillis = LongValue(delegate, "LAUNCH_TIMESTAMP")
}
