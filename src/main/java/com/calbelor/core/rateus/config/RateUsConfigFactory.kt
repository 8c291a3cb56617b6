/*
 * Builds the rate-us settings. Instant builds get a fixed set: rating off, buttons, stars and no
 * two-step prompt. Other builds read mode, control, emoji and the confirm flag from the remote
 * config repository. Each parse function matches the string against an enum entry's value and
 * falls back to a default (OFF, BUTTONS, STARS) with a logged warning.
 */
package com.calbelor.core.rateus.config

import com.calbelor.core.remoteconfig.HlRemoteConfigRepository
import com.ixdelia.utils.BuildInfo
import timber.log.Timber

object RateUsConfigFactory {

    fun create(
        buildInfo: BuildInfo,
        remoteConfigRepository: HlRemoteConfigRepository
    ): RateUsConfig {
        // In instant builds the remote values are never read, so remote config cannot turn rating
        // on there.
        return if (buildInfo.isInstant) {
            RateUsConfig(
                mode = RateMode.OFF,
                control = ControlType.BUTTONS,
                emoji = EmojiType.STARS,
                hasTwoStep = false
            )
        } else {
            RateUsConfig(
                mode = parseRateMode(remoteConfigRepository.rateMode()),
                control = parseControlType(remoteConfigRepository.rateControl()),
                emoji = parseEmojiType(remoteConfigRepository.rateEmoji()),
                hasTwoStep = remoteConfigRepository.rateConfirm()
            )
        }
    }

    fun parseRateMode(value: String?): RateMode {
        return when (value) {
            RateMode.OFF.value -> RateMode.OFF
            RateMode.DIRECT.value -> RateMode.DIRECT
            RateMode.SMART.value -> RateMode.SMART
            else -> RateMode.OFF.also {
                Timber.tag("RateUsConfig").w("Rate mode $value not found")
            }
        }
    }

    fun parseControlType(value: String?): ControlType {
        return when (value) {
            ControlType.BUTTONS.value -> ControlType.BUTTONS
            ControlType.SLIDER.value -> ControlType.SLIDER
            else -> ControlType.BUTTONS.also {
                Timber.tag("RateUsConfig").w("ControlType $value not found")
            }
        }
    }

    fun parseEmojiType(value: String?): EmojiType {
        return when (value) {
            EmojiType.STARS.value -> EmojiType.STARS
            EmojiType.FACES.value -> EmojiType.FACES
            else -> EmojiType.STARS.also {
                Timber.tag("RateUsConfig").w("EmojiType $value not found")
            }
        }
    }
}
