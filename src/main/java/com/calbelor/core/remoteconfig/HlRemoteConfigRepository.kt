/*
 * Reads each hotels-side remote config entry by its HlRemoteConfigParam and returns it unparsed:
 * seven getString calls and one getBoolean. The class holds no state of its own; every call goes
 * to remoteConfig again, so nothing is cached here.
 */
package com.calbelor.core.remoteconfig

import com.calbelor.core.remoteconfig.HlRemoteConfigParam.HOTELS_PROMO_BANNER_ASPECT_RATIO
import com.calbelor.core.remoteconfig.HlRemoteConfigParam.HOTELS_PROMO_BANNER_ID
import com.calbelor.core.remoteconfig.HlRemoteConfigParam.HOTELS_PROMO_BANNER_IMAGE
import com.calbelor.core.remoteconfig.HlRemoteConfigParam.HOTELS_PROMO_BANNER_URL
import com.calbelor.core.remoteconfig.HlRemoteConfigParam.RATE_CONFIRM
import com.calbelor.core.remoteconfig.HlRemoteConfigParam.RATE_CONTROL
import com.calbelor.core.remoteconfig.HlRemoteConfigParam.RATE_EMOJI
import com.calbelor.core.remoteconfig.HlRemoteConfigParam.RATE_MODE
import cyvatix.common.remoteconfig.RemoteConfig

/**
 * Typed reads of the hotels side's values from [remoteConfig]; each answers from the last
 * activated values or the param's default. Raw strings are returned, callers parse them.
 */
class HlRemoteConfigRepository(private val remoteConfig: RemoteConfig) {

    fun hotelsPromoBannerId(): String = remoteConfig.getString(HOTELS_PROMO_BANNER_ID)

    fun hotelsPromoBannerImage(): String = remoteConfig.getString(HOTELS_PROMO_BANNER_IMAGE)

    fun hotelsPromoBannerUrl(): String = remoteConfig.getString(HOTELS_PROMO_BANNER_URL)

    fun hotelsPromoBannerAspectRatio(): String = remoteConfig.getString(HOTELS_PROMO_BANNER_ASPECT_RATIO)

    /**
     * Same spelling as RateMode.value, so the default "off" matches RateMode.OFF; control and
     * emoji below match ControlType and EmojiType the same way.
     */
    fun rateMode(): String = remoteConfig.getString(RATE_MODE)

    fun rateControl(): String = remoteConfig.getString(RATE_CONTROL)

    fun rateEmoji(): String = remoteConfig.getString(RATE_EMOJI)

    /**
     * The only Boolean read, because RATE_CONFIRM is the only param whose default, false, is a
     * Boolean.
     */
    fun rateConfirm(): Boolean = remoteConfig.getBoolean(RATE_CONFIRM)
}
