package com.calbelor.core.remoteconfig

import cyvatix.common.remoteconfig.RemoteConfigParam

/**
 * The hotels side's remote config entries. Every value is read as a String except
 * [RATE_CONFIRM], a Boolean, so each default has that runtime type.
 */
enum class HlRemoteConfigParam(override val key: String, override val defaultValue: Any) : RemoteConfigParam {
    /** Comma-separated hotel ids that get a promo banner; empty means none. */
    HOTELS_PROMO_BANNER_ID("hotels_promo_banner_id", ""),
    /** Comma-separated image URLs, one per id, or a single one for all. */
    HOTELS_PROMO_BANNER_IMAGE("hotels_promo_banner_image", ""),
    /** Comma-separated target URLs, one per id, or a single one for all. */
    HOTELS_PROMO_BANNER_URL("hotels_promo_banner_url", ""),
    /** Width to height of the banner image, as a number in a string. */
    HOTELS_PROMO_BANNER_ASPECT_RATIO("hotels_promo_banner_aspect_ratio", "2"),
    RATE_MODE("rate_mode", "off"),
    RATE_CONTROL("rate_control", "buttons"),
    RATE_EMOJI("rate_emoji", "stars"),
    RATE_CONFIRM("rate_confirm", false),
}
