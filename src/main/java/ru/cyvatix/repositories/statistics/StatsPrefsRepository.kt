/*
 * Keeps app usage statistics and the user's origin and destination choices in SharedPreferences.
 * Flags, timestamps and counters are read once when the object is built and cached in fields. Each
 * setter or increment updates the field, then writes the same value with an asynchronous apply().
 * The first-launch data and the origin and destination fields are read straight from prefs on each
 * access. A stored place name or country code counts only while its matching source key holds the
 * right source value.
 */
package ru.cyvatix.repositories.statistics

import android.content.SharedPreferences

/**
 * appVersionName is used only by saveFirstLaunch, as the version recorded on first launch.
 */
open class StatsPrefsRepository(private val appVersionName: String,
                                private val prefs: SharedPreferences) {

    /**
     * Changes made to prefs by other code after construction are not seen here, because the value
     * is read only when the object is built.
     */
    var isAppsflyerTracked: Boolean = prefs.getBoolean(APPSFLYER_TRACKED_KEY, false)
        set(value) {
            field = value
            prefs.edit().putBoolean(APPSFLYER_TRACKED_KEY, value).apply()
        }

    // The stored flag is always written as true, only the in-memory value follows the argument
    var isFirstLaunchTracked: Boolean = prefs.getBoolean(FIRST_LAUNCH_TRACKED_KEY, false)
        set(value) {
            field = value
            prefs.edit().putBoolean(FIRST_LAUNCH_TRACKED_KEY, true).apply()
        }

    /**
     * This property uses an inline key literal rather than a constant from Params.
     */
    var isRateDialogDisabled: Boolean = prefs.getBoolean("rate_dialog_shown", false)
        set(value) {
            field = value
            prefs.edit().putBoolean("rate_dialog_shown", value).apply()
        }

    var lastRateDialogShowTime: Long = prefs.getLong("rate_dialog_last_show_time", 0)
        set(value) {
            field = value
            prefs.edit().putLong("rate_dialog_last_show_time", value).apply()
        }

    var lastAppRateTime: Long = prefs.getLong(APP_RATE_TIME_KEY, 0)
        set(value) {
            field = value
            prefs.edit().putLong(APP_RATE_TIME_KEY, value).apply()
        }

    var lastAppRateSuggestionShowTime: Long = prefs.getLong(APP_RATE_SUGGESTION_SHOW_TIME_KEY, 0)
        set(value) {
            field = value
            prefs.edit().putLong(APP_RATE_SUGGESTION_SHOW_TIME_KEY, value).apply()
        }

    var lastAppRateSuggestionShowSearchesCount: Long = prefs.getLong(APP_RATE_SUGGESTION_SHOW_SEARCHES_COUNT_KEY, 0)
        set(value) {
            field = value
            prefs.edit().putLong(APP_RATE_SUGGESTION_SHOW_SEARCHES_COUNT_KEY, value).apply()
        }

    /**
     * Read on every access, so this gives 0 until saveFirstLaunch has stored a time.
     */
    val firstLaunchTime: Long
        get() = prefs.getLong(Params.COUNTS.FIRST_LAUNCH_TIME, 0)
    /**
     * getString with a non-null default returns that default when the key is absent, so
     * checkNotNull passes before any first launch is saved.
     */
    val firstLaunchVersion: String
        get() = checkNotNull(prefs.getString(Params.COUNTS.FIRST_LAUNCH_VERSION, ""))

    /**
     * Only the increment methods can change these counters, because their setters are private.
     */
    var appLaunchesCount: Long = prefs.getLong(Params.COUNTS.APP_LAUNCHES_COUNT, 0)
        private set
    var searchesCount: Long = prefs.getLong(Params.COUNTS.SEARCHES_COUNT, 0)
        private set
    var ticketViewsCount: Long = prefs.getLong(Params.COUNTS.TICKET_VIEWS_COUNT, 0)
        private set
    /**
     * Private, with no getter, so this count is only ever written to prefs.
     */
    private var buyTransitionsCount: Long = prefs.getLong(Params.COUNTS.BUY_TRANSITIONS_COUNT, 0)

    /**
     * Returns USUAL_SOURCE when no source has been saved yet.
     */
    val savedOriginSource: String?
        get() = prefs.getString(Params.ORIGIN_SOURCE, Params.USUAL_SOURCE)
    val savedDestinationSource: String?
        get() = prefs.getString(Params.DESTINATION_SOURCE, Params.USUAL_SOURCE)

    /**
     * The FIRST_LAUNCH flag is written in the same edit as the time and version. Any later call
     * returns early, so the first call's time and version are kept.
     */
    fun saveFirstLaunch() {
        if (prefs.getBoolean(Params.COUNTS.FIRST_LAUNCH, false)) {
            return
        }

        prefs.edit()
                .putLong(Params.COUNTS.FIRST_LAUNCH_TIME, System.currentTimeMillis())
                .putString(Params.COUNTS.FIRST_LAUNCH_VERSION, appVersionName)
                .putBoolean(Params.COUNTS.FIRST_LAUNCH, true)
                .apply()
    }

    fun incrementAppLaunchesCount() {
        // The cached value is incremented and the new total is written, so a stored 4 becomes 5 in
        // both the field and prefs.
        appLaunchesCount += 1
        prefs.edit().putLong(Params.COUNTS.APP_LAUNCHES_COUNT, appLaunchesCount).apply()
    }

    fun incrementSearchesCount() {
        searchesCount += 1
        prefs.edit().putLong(Params.COUNTS.SEARCHES_COUNT, searchesCount).apply()
    }

    fun incrementTicketViewsCount() {
        ticketViewsCount += 1
        prefs.edit().putLong(Params.COUNTS.TICKET_VIEWS_COUNT, ticketViewsCount).apply()
    }

    fun incrementBuyTransitionsCount() {
        buyTransitionsCount += 1
        prefs.edit().putLong(Params.COUNTS.BUY_TRANSITIONS_COUNT, buyTransitionsCount).apply()
    }

    /**
     * SELECTED_COUNTRY is returned only while the destination source is COUNTRY_SOURCE. After
     * resetDestinationSource or saveDestinationNoAirportsCity this gives null, even though the
     * code is still stored.
     */
    fun getSavedSelectedCountry(): String? {
        return if (savedDestinationSource == Params.COUNTRY_SOURCE) {
            prefs.getString(Params.SELECTED_COUNTRY, null)
        } else {
            null
        }
    }

    /**
     * As with the country, the stored origin name is hidden once the origin source changes.
     */
    val savedOriginNoAirportsCity: String?
        get() = if (savedOriginSource == Params.NO_AIRPORTS_CITY_SOURCE) {
            prefs.getString(Params.SELECTED_ORIGIN_NO_CITY_PLACE, null)
        } else {
            null
        }

    val savedDestinationNoAirportsCity: String?
        get() = if (savedDestinationSource == Params.NO_AIRPORTS_CITY_SOURCE) {
            prefs.getString(Params.SELECTED_DESTINATION_NO_CITY_PLACE, null)
        } else {
            null
        }

    /**
     * The name and its source are written in one edit, so savedOriginNoAirportsCity returns the
     * new name right away.
     */
    fun saveOriginNoAirportsCity(name: String) {
        prefs.edit()
            .putString(Params.SELECTED_ORIGIN_NO_CITY_PLACE, name)
            .putString(Params.ORIGIN_SOURCE, Params.NO_AIRPORTS_CITY_SOURCE)
            .apply()
    }

    /**
     * Setting the destination source here also makes getSavedSelectedCountry return null.
     */
    fun saveDestinationNoAirportsCity(name: String) {
        prefs.edit()
            .putString(Params.SELECTED_DESTINATION_NO_CITY_PLACE, name)
            .putString(Params.DESTINATION_SOURCE, Params.NO_AIRPORTS_CITY_SOURCE)
            .apply()
    }

    /**
     * Replaces any no-airports destination as the active choice, because DESTINATION_SOURCE is set
     * to COUNTRY_SOURCE.
     */
    fun saveCountry(countryCode: String) {
        prefs.edit()
                .putString(Params.SELECTED_COUNTRY, countryCode)
                .putString(Params.DESTINATION_SOURCE, Params.COUNTRY_SOURCE)
                .apply()
    }

    /**
     * Only the source key changes, so the stored country or name stays in prefs but the getters
     * return null for it.
     */
    fun resetDestinationSource() {
        prefs.edit()
                .putString(Params.DESTINATION_SOURCE, Params.USUAL_SOURCE)
                .apply()
    }

    fun resetOriginSource() {
        prefs.edit()
                .putString(Params.ORIGIN_SOURCE, Params.USUAL_SOURCE)
                .apply()
    }

    /**
     * The companion object Params holds every preference key and source value this class uses. The
     * counter keys are grouped under COUNTS.
     */
    companion object Params {
        const val APPSFLYER_TRACKED_KEY = "appsflyer_tracked"
        const val FIRST_LAUNCH_TRACKED_KEY = "first_launch_tracked"

        const val APP_RATE_TIME_KEY = "app_rate_time"
        const val APP_RATE_SUGGESTION_SHOW_TIME_KEY = "app_rate_suggestion_show_time"
        const val APP_RATE_SUGGESTION_SHOW_SEARCHES_COUNT_KEY = "app_rate_suggestion_searches_count"

        object COUNTS {

            //Первый запуск
            const val FIRST_LAUNCH = "first_launch_stats"
            const val FIRST_LAUNCH_TIME = "first_launch_time_stats"
            const val FIRST_LAUNCH_VERSION = "first_launch_version"

            //Запуски приложения
            const val APP_LAUNCHES_COUNT = "app_launches_count"

            //Количество поисков
            const val SEARCHES_COUNT = "searches_count"

            //Количество просмотров билетов
            const val TICKET_VIEWS_COUNT = "ticket_views_count"

            //Количество переходов на "Купить"
            const val BUY_TRANSITIONS_COUNT = "buy_transitions_count"
        }

        /**
         * ORIGIN_SOURCE and DESTINATION_SOURCE hold one of USUAL_SOURCE, NO_AIRPORTS_CITY_SOURCE
         * or COUNTRY_SOURCE. Only the destination is ever set to COUNTRY_SOURCE.
         */
        const val ORIGIN_SOURCE = "origin_source"
        const val DESTINATION_SOURCE = "destination_source"
        const val NO_AIRPORTS_CITY_SOURCE = "no_airports_city"
        const val SELECTED_ORIGIN_NO_CITY_PLACE = "selected_origin_no_city_place"
        const val SELECTED_DESTINATION_NO_CITY_PLACE = "selected_destination_no_city_place"
        const val COUNTRY_SOURCE = "country"
        const val USUAL_SOURCE = "usual"
        const val SELECTED_COUNTRY = "selected_country"
    }
}
