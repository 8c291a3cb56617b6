package com.calbelor.analytics.app

import com.jakewharton.rxrelay2.PublishRelay
import io.denison.typedvalue.KeyValueDelegate
import io.denison.typedvalue.common.BoolValue
import io.denison.typedvalue.common.StringValue
import io.reactivex.Observable
import java.util.concurrent.ConcurrentHashMap

/**
 * App-wide facts that analytics events carry, set by screens and launch tracking as they learn
 * them. They live in memory only, so every process starts from the defaults.
 */
class AppAnalyticsData {

    private val delegate = MemoryKeyValueDelegate()

    val screenOrientation = ScreenOrientationValue()
    val splitView = BoolValue(delegate, "split_view")

    /** Whether the running search was started by the app rather than by the user. */
    val searchAuto = BoolValue(delegate, "search_auto")
    /** The screen the user was on when the current search finished preloading. */
    val currentSearchStateScreen = StringValue(delegate, "current_search_state_screen")
    /** Where the current search was started from. */
    val searchStartSource = StringValue(delegate, "search_start_source")
    /** How the user reached the search: the launch source until a screen sets its own. */
    val searchReferrer = StringValue(delegate, "search_referrer")
    /** The button that led to the search, if any. */
    val searchReferrerButton = StringValue(delegate, "search_referrer_button")
    /** The token that identifies this installation to the hotels API. */
    val mobileToken = StringValue(delegate, "mobile_token")
}

/**
 * [KeyValueDelegate] over a map in memory; writes are seen at once and reported to [keyChanges].
 */
private class MemoryKeyValueDelegate : KeyValueDelegate {

    private val values = ConcurrentHashMap<String, Any>()
    private val changes = PublishRelay.create<String>()

    private inline fun <reified T> read(key: String, defaultValue: T): T = values[key] as? T ?: defaultValue

    private fun write(key: String, value: Any) {
        values[key] = value
        changes.accept(key)
    }

    override fun getInt(key: String, defaultValue: Int): Int = read(key, defaultValue)
    override fun putInt(key: String, value: Int) = write(key, value)
    override fun getBoolean(key: String, defaultValue: Boolean): Boolean = read(key, defaultValue)
    override fun putBoolean(key: String, value: Boolean) = write(key, value)
    override fun getLong(key: String, defaultValue: Long): Long = read(key, defaultValue)
    override fun putLong(key: String, value: Long) = write(key, value)
    override fun getString(key: String, defaultValue: String): String = read(key, defaultValue)
    override fun putString(key: String, value: String) = write(key, value)
    override fun getDouble(key: String, defaultValue: Double): Double = read(key, defaultValue)
    override fun putDouble(key: String, value: Double) = write(key, value)

    override fun remove(key: String) {
        values.remove(key)
        changes.accept(key)
    }

    override fun keyChanges(): Observable<String> = changes.hide()

    override fun contains(key: String): Boolean = values.containsKey(key)
}
