/*
 * Defines the catalogue of feature rows on the auth screen. Each constant bundles the icon
 * drawable, the title string and the colour resources that AuthFeatureItem reads when it binds a
 * row. AuthFeatureSet arranges these constants into ordered lists. AuthFragment also reads
 * primaryColorRes from a set's first feature to tint part of the screen title.
 */
package cyvatix.profile.auth.impl.ui

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import cyvatix.profile.auth.impl.R

/**
 * primaryColorRes may be null. When it is, AuthFeatureItem falls back to iconShapeColorRes for the
 * highlighted icon background, and AuthFragment leaves the title untinted. iconTintColorRes
 * applies to the non-leading rows of a non-DEFAULT set, and iconDefaultTintColorRes applies to
 * every row of DEFAULT.
 */
internal enum class AuthFeature(
    @DrawableRes val iconRes: Int,
    @StringRes val titleRes: Int,
    @ColorRes val primaryColorRes: Int?,
    @ColorRes val iconTintColorRes: Int,
    @ColorRes val iconDefaultTintColorRes: Int,
    @ColorRes val iconShapeColorRes: Int
) {
    SUPPORT(
        iconRes = R.drawable.ic_auth_support_feature,
        titleRes = R.string.profile_auth_support_feature_title,
        primaryColorRes = R.color.auth_support_feature_primary,
        iconTintColorRes = R.color.auth_support_feature_icon,
        iconDefaultTintColorRes = R.color.auth_support_feature_icon_default,
        iconShapeColorRes = R.color.auth_support_feature_icon_shape
    ),
    SUBSCRIPTION(
        iconRes = R.drawable.ic_auth_subscription_feature,
        titleRes = R.string.profile_auth_subscription_feature_title,
        primaryColorRes = R.color.auth_subscription_feature_primary,
        iconTintColorRes = R.color.auth_subscription_feature_icon,
        iconDefaultTintColorRes = R.color.auth_subscription_feature_icon_default,
        iconShapeColorRes = R.color.auth_subscription_feature_icon_shape
    ),
    AUTOFILL(
        iconRes = R.drawable.ic_auth_autofill_feature,
        titleRes = R.string.profile_auth_autofill_feature_title,
        primaryColorRes = R.color.auth_autofill_feature_primary,
        iconTintColorRes = R.color.auth_autofill_feature_icon,
        iconDefaultTintColorRes = R.color.auth_autofill_feature_icon_default,
        iconShapeColorRes = R.color.auth_autofill_feature_icon_shape
    ),
    /**
     * SYNC and SEARCH_HISTORY have no primary colour, but none of the shown sets puts them first,
     * so that null is reached only if a set is reordered.
     */
    SYNC(
        iconRes = R.drawable.ic_auth_sync_feature,
        titleRes = R.string.profile_auth_sync_feature_title,
        primaryColorRes = null,
        iconTintColorRes = R.color.auth_sync_feature_icon,
        iconDefaultTintColorRes = R.color.auth_sync_feature_icon_default,
        iconShapeColorRes = R.color.auth_sync_feature_icon_shape
    ),
    SEARCH_HISTORY(
        iconRes = R.drawable.ic_auth_search_history_feature,
        titleRes = R.string.profile_auth_search_history_feature_title,
        primaryColorRes = null,
        iconTintColorRes = R.color.auth_search_history_feature_icon,
        iconDefaultTintColorRes = R.color.auth_search_history_feature_icon_default,
        iconShapeColorRes = R.color.auth_search_history_feature_icon_shape
    )
}
