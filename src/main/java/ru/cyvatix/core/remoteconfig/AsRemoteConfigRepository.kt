/*
 * Wraps RemoteConfig behind typed getters, so callers never handle keys or raw values. Flags and
 * numbers pass straight through. Entries stored as JSON text go through parseJson, which turns
 * empty or unparsable text into a fallback and reports parse failures to the logger. Nothing is
 * cached here: each getter reads RemoteConfig again on every call. observeInitialized passes
 * RemoteConfig's Completable through for callers that need to wait on it.
 */
package ru.cyvatix.core.remoteconfig

import cyvatix.common.remoteconfig.RemoteConfig
import cyvatix.common.remoteconfig.RemoteConfigParam
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Completable
import ru.cyvatix.core.remoteconfig.AsRemoteConfigParam.*

class AsRemoteConfigRepository(
    private val remoteConfig: RemoteConfig,
    private val logger: RemoteConfigLogger
) {

    // A single Gson instance, reused by every parseJson call.
    private val gson = Gson()

    fun observeInitialized(): Completable = remoteConfig.observeInitialized()

    fun flexibleUpdateRequestPeriod(): Long = remoteConfig.getLong(FLEXIBLE_UPDATE_REQUEST_PERIOD)

    // The Long is narrowed with toInt(), so a value outside the Int range wraps instead of
    // failing.
    fun immediateUpdateMinSupportedVersion(): Int =
        remoteConfig.getLong(IMMEDIATE_UPDATE_MIN_SUPPORTED_VERSION).toInt()

    // A remote "[1,2]" yields [1, 2], and the default "[]" yields an empty list. Malformed text
    // yields an empty list plus a logged error.
    fun immediateUpdateBrokenVersions(): List<Int> {
        val brokenVersionsJson = remoteConfig.getString(IMMEDIATE_UPDATE_BROKEN_VERSIONS)
        return parseJson(brokenVersionsJson, emptyList())
    }

    fun isShouldShowBadges(): Boolean = remoteConfig.getBoolean(SHOW_BADGES)

    fun getSightseeingBadgePriceDiffPercent(): Double = remoteConfig.getDouble(OVERDAY_BADGE_PRICE_DIFF)

    fun getSightseeingBadgeMinTicketDurationHours(): Long = remoteConfig.getLong(OVERDAY_BADGE_SHORTEST_TICKET_DURATION)

    fun priorityRegions(): List<String> {
        val priorityRegionsJsonArray = remoteConfig.getString(PRIORITY_REGIONS)
        return parseJson(priorityRegionsJsonArray, emptyList())
    }

    fun sapsanCarrierIata(): String = remoteConfig.getString(SAPSAN_CARRIER_IATA)

    fun staticIpsMap(): Map<String, String> {
        val staticIpsMapJson = remoteConfig.getString(STATIC_IPS_MAP)
        return parseJson(staticIpsMapJson, emptyMap())
    }

    fun hideSportEqupmentFilter(): Boolean {
        return remoteConfig.getBoolean(HIDE_SPORT_EQUIPMENT_FILTER)
    }

    fun isAircraftFilterEnabled(): Boolean {
        return remoteConfig.getBoolean(AIRCRAFT_ENABLED)
    }

    // The fallback is a LinkedHashSet, so the empty default gives an empty ordered set. A parsed
    // value uses whatever Set type Gson builds.
    fun hotelQuestionIATAWhiteList(): Set<String> {
        val hotelQuestionIATAWhiteList = remoteConfig.getString(HOTELS_QUESTION_WHITELIST)
        return parseJson(hotelQuestionIATAWhiteList, linkedSetOf())
    }

    fun hotelQuestionEnabled(): Boolean {
        return remoteConfig.getBoolean(HOTELS_QUESTION_ENABLED)
    }

    fun shouldDisplay3DaysSubscriptionOption(): Boolean {
        return remoteConfig.getBoolean(SUBSCRIPTIONS_3_DAYS)
    }

    // A generic accessor that takes any RemoteConfigParam, not only AsRemoteConfigParam entries.
    fun getString(param: RemoteConfigParam): String = remoteConfig.getString(param)

    // Compares the raw string with FLAG_ON. Only the exact lowercase "on" enables the flag; "ON",
    // "true" and the empty default all give false.
    fun isCountryBannerConfigurationEnabled(): Boolean {
        val param = remoteConfig.getString(COUNTRY_BANNER_CONFIGURATION)
        return param == FLAG_ON
    }

    fun isNewPaymentSuccessScreenEnabled(): Boolean = remoteConfig.getBoolean(NEW_PAYMENT_SUCCESS_SCREEN)

    fun isExcursionsBlockEnabled(): Boolean = remoteConfig.getBoolean(EXCURSIONS_BLOCK_ENABLED)

    fun getExplorePromosIds(): List<String> {
        val promoIds = remoteConfig.getString(EXPLORE_PROMOS)
        return parseJson(promoIds, emptyList())
    }

    fun isPackagedToursBlockShown(): Boolean = remoteConfig.getBoolean(SHOULD_SHOW_PACKAGED_TOURS)

    fun shouldShowCarRentOffersBlock(): Boolean = remoteConfig.getBoolean(SHOULD_SHOW_CAR_RENT_OFFERS)

    fun shouldShowMyTripsBlock(): Boolean = remoteConfig.getBoolean(SHOULD_SHOW_MY_TRIPS_BLOCK)

    fun shouldSendPricesLoadEvent(): Boolean = remoteConfig.getBoolean(SHOULD_SEND_PRICES_LOAD_EVENT)

    fun isTrapEnabled(): Boolean = remoteConfig.getBoolean(TRAP_FEATURE_ENABLED)

    // Unlike getString, this accepts only AsRemoteConfigParam entries.
    fun getAttachment(param: AsRemoteConfigParam): Map<String, String> = remoteConfig.getAttachment(param)

    // The reified T and the anonymous TypeToken subclass keep the full generic type, such as
    // List<Int> or Map<String, String>. That lets Gson build typed elements, and it is why the
    // function has to be inline.
    private inline fun <reified T> parseJson(json: String, defaultValue: T): T {
        // Empty text counts as unset and returns the fallback without logging.
        if (json.isEmpty()) return defaultValue
        return try {
            gson.fromJson<T>(json, object : TypeToken<T>() {}.type)
        } catch (e: Throwable) {
            // Any Throwable, such as malformed JSON or a type mismatch, is logged with the
            // offending text and replaced by the fallback, so no exception reaches the caller.
            logger.logError(e, "Failed to parse $json")
            defaultValue
        }
    }

    private companion object {
        @Deprecated("")
        const val FLAG_ON = "on"
    }
}
