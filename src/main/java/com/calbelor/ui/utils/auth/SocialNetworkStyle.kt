/*
 * Maps each social network used for sign-in to its background color, text color and icon
 * resources, and turns a lowercase network code into the matching entry. Callers get an entry with
 * fromCode and then read backgroundColor and icon. textColor is private, so only code inside this
 * enum can read it.
 */
package com.calbelor.ui.utils.auth

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.calbelor.ui.R

/**
 * All three values are resource IDs, not resolved colors or drawables, so they must be resolved
 * through a Context before drawing.
 */
enum class SocialNetworkStyle(
    @ColorRes val backgroundColor: Int,
    @ColorRes private val textColor: Int,
    @DrawableRes val icon: Int
) {
    FACEBOOK(
        backgroundColor = R.color.hl_social_network_facebook,
        textColor = android.R.color.white,
        icon = R.drawable.hl_ic_social_network_facebook
    ),
    GOOGLE(
        backgroundColor = R.color.hl_social_network_google,
        textColor = android.R.color.white,
        icon = R.drawable.hl_ic_social_network_google
    ),
    LINE(
        backgroundColor = R.color.hl_social_network_line,
        textColor = android.R.color.white,
        icon = R.drawable.hl_ic_social_network_line
    ),
    MAIL_RU(
        backgroundColor = R.color.hl_social_network_mail_ru,
        textColor = android.R.color.white,
        icon = R.drawable.hl_ic_social_network_mail_ru
    ),
    OK(
        backgroundColor = R.color.hl_social_network_ok,
        textColor = android.R.color.white,
        icon = R.drawable.hl_ic_social_network_ok
    ),
    TWITTER(
        backgroundColor = R.color.hl_social_network_twitter,
        textColor = android.R.color.white,
        icon = R.drawable.hl_ic_social_network_twitter
    ),
    VK(
        backgroundColor = R.color.hl_social_network_vk,
        textColor = android.R.color.white,
        icon = R.drawable.hl_ic_social_network_vk
    ),
    WECHAT(
        backgroundColor = R.color.hl_social_network_wechat,
        textColor = android.R.color.white,
        icon = R.drawable.hl_ic_social_network_wechat
    ),
    /**
     * OTHER reverses the scheme: a white background with gray text, while every branded entry
     * pairs its brand color with white text.
     */
    OTHER(
        backgroundColor = android.R.color.white,
        textColor = R.color.gray_797A7C,
        icon = R.drawable.hl_ic_social_network_other
    );

    companion object Factory {
        /**
         * Matching is exact and case-sensitive. "Facebook" or "mail-ru" throw
         * IllegalArgumentException rather than falling back to OTHER, so callers must pass one of
         * the nine listed codes or catch the exception.
         */
        fun fromCode(code: String): SocialNetworkStyle =
            when (code) {
                "facebook" -> FACEBOOK
                "google" -> GOOGLE
                "line" -> LINE
                "mail_ru" -> MAIL_RU
                "ok" -> OK
                "twitter" -> TWITTER
                "vk" -> VK
                "wechat" -> WECHAT
                "other" -> OTHER
                else -> throw IllegalArgumentException("Unknown social network: $code")
            }
    }
}
