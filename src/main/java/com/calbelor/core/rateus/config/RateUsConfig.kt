package com.calbelor.core.rateus.config

/**
 * How the rating dialog looks and behaves, built by [RateUsConfigFactory].
 *
 * @param hasTwoStep whether a chosen rating is confirmed in a second step before it is sent.
 */
class RateUsConfig(
    mode: RateMode,
    val control: ControlType,
    val emoji: EmojiType,
    val hasTwoStep: Boolean
) {
    val rateMode: RateMode = mode
}
