package cyvatix.common.badge.data

import android.content.SharedPreferences
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

/**
 * The counters shown as badges on the bottom bar's trips (explore) and hotels tabs, kept in
 * [preferences] so they survive restarts. Observers get the current value first.
 */
class TripsCounterRepository(private val preferences: SharedPreferences) {

    private val tripsCounter = BehaviorRelay.createDefault(preferences.getInt(KEY_TRIPS_COUNTER, 0))
    private val hotelsCounter = BehaviorRelay.createDefault(preferences.getInt(KEY_HOTELS_COUNTER, 0))

    fun observeTripsCounter(): Observable<Int> = tripsCounter.distinctUntilChanged()

    fun observeHotelsCounter(): Observable<Int> = hotelsCounter.distinctUntilChanged()

    fun setTripsCounter(value: Int) {
        preferences.edit().putInt(KEY_TRIPS_COUNTER, value).apply()
        tripsCounter.accept(value)
    }

    fun setHotelsCounter(value: Int) {
        preferences.edit().putInt(KEY_HOTELS_COUNTER, value).apply()
        hotelsCounter.accept(value)
    }

    private companion object {
        const val KEY_TRIPS_COUNTER = "trips_tab_badge_counter"
        const val KEY_HOTELS_COUNTER = "hotels_tab_badge_counter"
    }
}
