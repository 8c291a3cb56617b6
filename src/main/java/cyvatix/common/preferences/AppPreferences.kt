/*
 * Each kept setting is a typed value object read through its get(); CurrencyPriceConverter and
 * PassengerPriceCalculator read currency and totalPricePerPassenger this way on each call.
 */
package cyvatix.common.preferences

import cyvatix.common.preferences.value.CurrencyValue
import cyvatix.common.preferences.value.SupportCallHistoryValue
import cyvatix.common.preferences.value.UnitSystemValue
import cyvatix.common.preferences.value.WaitingSuggestionsHistoryValue
import io.denison.typedvalue.common.BoolValue
import io.denison.typedvalue.common.IntValue
import io.denison.typedvalue.common.LongValue
import io.denison.typedvalue.common.StringValue

/**
 * The app's own settings and state kept between launches; AppPreferencesImpl stores them.
 */
interface AppPreferences {
    val appRegion: StringValue
    /**
     * When this is empty, or names a currency with no loaded rate, CurrencyPriceConverter shows
     * prices in roubles; the rouble code matches regardless of case.
     */
    val currency: CurrencyValue
    val firstLaunch: BoolValue
    val flightsSessionStartMillis: LongValue
    val carsSessionStartMillis: LongValue
    val exploreSessionStartMillis: LongValue
    val hotelTabOpened: BoolValue
    val isRegionDetected: BoolValue
    val hotelsSuggestionHistory: WaitingSuggestionsHistoryValue
    val priceChartSuggestionHistory: WaitingSuggestionsHistoryValue
    val supportCallHistory: SupportCallHistoryValue
    val onboardingShown: BoolValue
    val searchFinishedNotificationId: IntValue
    /**
     * When true and there are two or more passengers, PassengerPriceCalculator divides the total
     * by the passenger count, so 9000 for three passengers shows as 3000.
     */
    val totalPricePerPassenger: BoolValue
    val contactEmail: StringValue
    val contactPhoneNumber: StringValue
    val lastMailingActualizationTimeMillis: LongValue
    val placesDBLastUpdateTime: LongValue
    val placesDBInvalid: BoolValue
    val placesDBVersion: IntValue
    val placesDBLanguage: StringValue
    val placesDBSyncedLanguage: StringValue
    val unitSystem: UnitSystemValue
}
