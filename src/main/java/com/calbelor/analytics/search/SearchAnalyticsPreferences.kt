/*
 * Stores the previous search's start time, finish time and stage as typed values in the app's
 * default shared preferences. SearchAnalytics reads them when it builds search-started parameters,
 * and adds them only when a start date has been set.
 */
package com.calbelor.analytics.search

import android.app.Application
import android.preference.PreferenceManager
import com.calbelor.analytics.AnalyticsValues.SearchStageValue
import io.denison.typedvalue.date.LocalDateTimeValue
import io.denison.typedvalue.delegate.PreferenceDelegate

class SearchAnalyticsPreferences(app: Application) {

    private val delegate = PreferenceDelegate(PreferenceManager.getDefaultSharedPreferences(app))

    val previousSearchDate = LocalDateTimeValue(delegate, "PREVIOUS_SEARCH_DATE")
    val previousSearchFinishDate = LocalDateTimeValue(delegate, "PREVIOUS_SEARCH_FINISH_DATE")
    val previousSearchStage = SearchStageValue(delegate, "PREVIOUS_SEARCH_STAGE")
}
