/*
 * Persists the app's settings in one private SharedPreferences file whose name the caller passes
 * in, exposing each setting as a typed value object. Every field shares the single
 * PreferenceDelegate below, so all of them read and write the same store, each under its own key
 * string with its own default. Plain strings, booleans, ints and longs use the library's common
 * value types. Currency, the regional-settings request state, the two histories and the unit
 * system use the custom value classes in this package. Changing a key string leaves data saved
 * under the old key unread.
 */
package cyvatix.common.preferences

import android.app.Application
import android.content.Context
import cyvatix.common.preferences.value.CurrencyValue
import cyvatix.common.preferences.value.RegionalSettingsRequestState
import cyvatix.common.preferences.value.RegionalSettingsRequestStateValue
import cyvatix.common.preferences.value.SupportCallHistoryValue
import cyvatix.common.preferences.value.UnitSystemValue
import cyvatix.common.preferences.value.WaitingSuggestionsHistoryValue
import com.ixdelia.utils.distance.UnitSystem
import io.denison.typedvalue.common.BoolValue
import io.denison.typedvalue.common.IntValue
import io.denison.typedvalue.common.LongValue
import io.denison.typedvalue.common.StringValue
import io.denison.typedvalue.delegate.PreferenceDelegate
import java.util.Locale

class AppPreferencesImpl(
    app: Application,
    preferencesName: String
) : AppPreferences {

    /**
     * MODE_PRIVATE keeps the file readable only by this app; every value below must be built from
     * this one delegate so they share the same file.
     */
    private val delegate = PreferenceDelegate(app.getSharedPreferences(preferencesName, Context.MODE_PRIVATE))

    override val appRegion = StringValue(delegate, "application_region")

    override val currency = CurrencyValue(delegate, "currency_code", "")
    override val firstLaunch = BoolValue(delegate, "first_launch", true)
    override val flightsSessionStartMillis = LongValue(delegate, "flights_session_start", 0L)
    override val carsSessionStartMillis = LongValue(delegate, "cars_session_start", 0L)
    override val exploreSessionStartMillis = LongValue(delegate, "explore_session_start", 0L)
    override val hotelTabOpened = BoolValue(delegate, "KEY_HOTELS_TAB_OPENED")
    override val isRegionDetected = BoolValue(delegate, "is_region_detected")
    private val jobsScheduled = BoolValue(delegate, "recurring_jobs_scheduled")
    /**
     * Stored as one of three fixed tag strings, and it reads as NOT_REQUESTED when the key is
     * absent or holds an unknown tag.
     */
    private val regionalSettingsRequestState = RegionalSettingsRequestStateValue(
        delegate,
        "regional_settings_request_state",
        RegionalSettingsRequestState.NOT_REQUESTED
    )
    override val hotelsSuggestionHistory = WaitingSuggestionsHistoryValue(delegate, "hotels_suggestion_history")
    override val priceChartSuggestionHistory = WaitingSuggestionsHistoryValue(delegate, "price_chart_suggestion_history")
    override val supportCallHistory = SupportCallHistoryValue(delegate, "support_call_history")

    override val onboardingShown = BoolValue(delegate, "onboarding_shown")
    override val searchFinishedNotificationId = IntValue(delegate, "search_finished_notification_id", 0)
    override val totalPricePerPassenger = BoolValue(delegate, "total_price_per_passenger")
    private val widgetAdded = BoolValue(delegate, "widget_already_added")
    override val contactEmail = StringValue(delegate, "PROPERTY_EMAIL")
    override val contactPhoneNumber = StringValue(delegate, "PROPERTY_PHONE_NUMBER")
    override val lastMailingActualizationTimeMillis = LongValue(delegate, "PREF_LAST_MAILING_ACTUALIZATION_TIME_MILLIS")

    /* Places DB */
    override val placesDBLastUpdateTime: LongValue = LongValue(
        delegate,
        "PREF_PLACES_DB_UPDATE_TIMESTAMP",
        1435160056000L
    )
    override val placesDBInvalid = BoolValue(delegate, "DB_invalid")
    override val placesDBVersion = IntValue(delegate, "DB_version")
    override val placesDBLanguage = StringValue(delegate, "DB_language")
    override val placesDBSyncedLanguage = StringValue(delegate, "DB_synced_language")

    /* Units */
    override val unitSystem = UnitSystemValue(delegate, "unit_system", defaultUnitSystem())

    /**
     * Chooses NON_METRIC only when the default locale's country code is one of the three listed,
     * otherwise METRIC. For example "US" gives NON_METRIC, while "DE" or an empty country gives
     * METRIC. It runs once, while unitSystem is initialized, so a later locale change does not
     * move that default. It reads no fields, so calling it during construction is harmless.
     */
    fun defaultUnitSystem(): UnitSystem {
        val nonMetricCountryCodes = listOf("US", "LR", "MM")
        val deviceLocaleCountryCode = Locale.getDefault().country

        return if (nonMetricCountryCodes.contains(deviceLocaleCountryCode)) {
            UnitSystem.NON_METRIC
        } else {
            UnitSystem.METRIC
        }
    }
}
