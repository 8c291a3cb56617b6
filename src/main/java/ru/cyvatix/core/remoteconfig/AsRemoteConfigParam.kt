/*
 * Lists remote config keys, each paired with the value used when no remote value is set.
 * AsRemoteConfigRepository passes these entries to RemoteConfig through typed getters. Several
 * string entries hold JSON text that the repository parses into lists, sets or maps. Entries
 * without their own getter are read through its generic getString.
 */
package ru.cyvatix.core.remoteconfig

import cyvatix.common.remoteconfig.RemoteConfigParam

/**
 * The default's Kotlin type differs per entry (String, Int, Double or Boolean) and lines up with
 * the typed getter used for it. For example, the Int defaults are read with getLong.
 */
enum class AsRemoteConfigParam(override val key: String, override val defaultValue: Any) : RemoteConfigParam {
    DIRECT_TICKETS_SCHEDULE("avs-exp-directTicketsSchedule", "disabled"),
    SEARCH_RESULTS_TYPE("avs-exp-searchType", "waiting"),
    FLEXIBLE_UPDATE_REQUEST_PERIOD("android_soft_update_period", -1),
    /**
     * flexibleUpdateRequestPeriod and immediateUpdateMinSupportedVersion read these through
     * getLong. The second narrows the result with toInt().
     */
    IMMEDIATE_UPDATE_MIN_SUPPORTED_VERSION("android_hard_update_min_version", 0),
    /**
     * Holds a JSON array of version numbers; the default "[]" parses to an empty List<Int>.
     */
    IMMEDIATE_UPDATE_BROKEN_VERSIONS("android_hard_update_broken_versions", "[]"),
    OVERDAY_BADGE_PRICE_DIFF("best_stop_price_diff", 50.0),
    OVERDAY_BADGE_SHORTEST_TICKET_DURATION("best_stop_min_duration", 7), // hours

    /**
     * A JSON array of region codes that priorityRegions parses into a List<String>, keeping the
     * order. A malformed value yields an empty list and a logged error.
     */
    PRIORITY_REGIONS("priority_regions", """["RU", "KZ", "UZ", "KG", "UA", "BY", "AZ", "TZ"]"""),
    SAPSAN_CARRIER_IATA("sapsan_carrier_iata", ""),
    SHOW_BADGES("should_show_badges", false),
    /**
     * A JSON object whose keys and values are all strings, parsed by staticIpsMap into Map<String,
     * String>. An unparsable value yields an empty map.
     */
    STATIC_IPS_MAP(
        "ios_static_ips_on_dns_failure",
        """{"api.hotels.example": "203.0.113.1", "auth.cdn.example": "203.0.113.2", "flights.example": "203.0.113.3", "catcher.flights.example": "203.0.113.4", "flight-stats.flights.example": "203.0.113.5", "hotels.flights.example": "203.0.113.6", "short.example": "203.0.113.4", "ios.flights.example": "203.0.113.3", "ios.flights-intl.example": "203.0.113.3", "map.flights.example": "203.0.113.7", "metrics.flights.example": "203.0.113.8", "min-prices.flights.example": "203.0.113.3", "mobile-ab.flights.example": "203.0.113.5", "mobile-ads-content.flights.example": "203.0.113.9", "mobile-ads.flights.example": "203.0.113.9", "mobile-app-backend.flights.example": "203.0.113.9", "mobile-discovery.flights.example": "203.0.113.9", "mobile-info.flights.example": "203.0.113.5", "mobile-intelligence.flights.example": "203.0.113.9", "mobile-notifications.flights.example": "203.0.113.9", "mobile-personal-account.flights.example": "203.0.113.5", "mobile-subscription.flights.example": "203.0.113.9", "mobile-tracking.flights.example": "203.0.113.9", "mphoto.hotels.example": "203.0.113.10", "mpics.cdn.example": "203.0.113.3", "photo.hotels.example": "203.0.113.10", "pics.cdn.example": "203.0.113.3", "places.flights.example": "203.0.113.2", "planes.flights.example": "203.0.113.5", "search.flights.example": "203.0.113.2", "search.hotels.example": "203.0.113.11", "www.flights.example": "203.0.113.12", "www.flights-intl.example": "203.0.113.3", "yasen.flights.example": "203.0.113.13", "yasen.hotels.example": "203.0.113.1", "mobile-api.flights.example": "203.0.113.13"}"""
    ),
    AIRCRAFT_ENABLED("aircraft_models", false),
    /**
     * With the empty default, hotelQuestionIATAWhiteList returns an empty set without parsing. A
     * set value must be a JSON array of strings.
     */
    HOTELS_QUESTION_WHITELIST("hotels_question_whitelist", ""),
    HOTELS_QUESTION_ENABLED("hotels_question", false),
    SUBSCRIPTIONS_3_DAYS("subscriptions_3days", false),
    /**
     * Stored as a string rather than a boolean. isCountryBannerConfigurationEnabled is true only
     * when the value equals "on", so the empty default reads as off.
     */
    COUNTRY_BANNER_CONFIGURATION("mon-use-config-banners", ""),
    NEW_PAYMENT_SUCCESS_SCREEN("mon-new-payment-success-enabled", false),
    EXCURSIONS_BLOCK_ENABLED("mon-excursions-block-enabled", false),
    /**
     * Empty by default, so getExplorePromosIds returns an empty list until a JSON array of ids is
     * set.
     */
    EXPLORE_PROMOS("explore_promos", ""),
    SHOULD_SHOW_PACKAGED_TOURS("ex-feat-showPackagedTours", false),
    SHOULD_SHOW_CAR_RENT_OFFERS("ex-feat-showCarRentOffers", false),
    SHOULD_SHOW_MY_TRIPS_BLOCK("ex-feat-showMyTripsBlock", false),
    HIDE_SPORT_EQUIPMENT_FILTER("hide_sport_equipment_filter", true),
    DOWNGRADE_GATES("avs-exp-downgradedGates", "off"),
    SHOULD_SEND_PRICES_LOAD_EVENT("ex-sp-prices", false),

    TRAP_FEATURE_ENABLED("mon-feat-travel-map", false),
    /**
     * String variants like this one have no dedicated getter and are read through the repository's
     * getString.
     */
    HOTEL_NAVIGATION("avs-mon-exp-hotelNavigation", "variant_d"),
    SERP_TRAVEL_RESTRICTIONS("serp-exp-travelRestrictions", "off")
}
