/*
 * Describes each sign-in button option by its label, icon and background resources plus an
 * optional text color; AuthVariantsAdapter.ViewHolder.bind picks an entry from a string code and
 * applies these resources to the button.
 */
package cyvatix.profile.auth.impl.variants

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import cyvatix.profile.auth.impl.R

internal enum class AuthVariant(
    @StringRes val titleRes: Int,
    @DrawableRes val iconRes: Int,
    @DrawableRes val backgroundRes: Int,
    @ColorRes val textColorRes: Int? = null
) {
    GOOGLE(
        R.string.google,
        R.drawable.ic_google,
        R.drawable.bg_google_auth_button,
        R.color.google_auth_button_text_color
    ),
    FACEBOOK(
        R.string.facebook,
        R.drawable.ic_facebook,
        R.drawable.bg_facebook_auth_button
    ),
    TWITTER(
        R.string.twitter,
        R.drawable.ic_twitter,
        R.drawable.bg_twitter_auth_button
    ),
    VK(
        R.string.vk,
        R.drawable.ic_vkontakte,
        R.drawable.bg_vk_auth_button
    ),
    OK(
        R.string.ok_social,
        R.drawable.ic_odnoklassniki,
        R.drawable.bg_ok_auth_button
    ),
    MAIL_RU(
        R.string.mail_social,
        R.drawable.ic_mail,
        R.drawable.bg_mail_ru_auth_button
    ),
    LINE(
        R.string.line,
        R.drawable.ic_line,
        R.drawable.bg_line_auth_button
    ),
    WE_CHAT(
        R.string.wechat,
        R.drawable.ic_wechat,
        R.drawable.bg_we_chat_auth_button
    )
}
