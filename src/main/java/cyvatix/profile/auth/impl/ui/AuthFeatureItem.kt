/*
 * Renders one feature row in the auth screen's Groupie list, choosing the font, icon tint and icon
 * background from the feature's resources and from whether the row leads a non-DEFAULT set.
 */
package cyvatix.profile.auth.impl.ui

import androidx.core.content.res.ResourcesCompat
import cyvatix.common.ui.util.getString
import cyvatix.profile.auth.impl.R
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import kotlinx.android.synthetic.main.item_auth_feature.view.*

internal class AuthFeatureItem(
    private val featureSet: AuthFeatureSet,
    private val authFeature: AuthFeature
) : Item() {
    override fun getLayout(): Int = R.layout.item_auth_feature

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        with(viewHolder.itemView) {
            itemAuthFeatureTitleTextView.text = getString(authFeature.titleRes)
            itemAuthFeatureIconImageView.setImageResource(authFeature.iconRes)

            // Starts from the shape colour, and only the leading row of a non-DEFAULT set swaps in
            // primaryColorRes. For example, position 0 of SUPPORT gets
            // auth_support_feature_primary as its background, while every DEFAULT row keeps its
            // shape colour.
            var primaryColorRes = authFeature.iconShapeColorRes
            when {
                // position matches the index in featureSet.features because the fragment adds only
                // these items, so position 0 is the same feature that setUpTitle uses.
                featureSet != AuthFeatureSet.DEFAULT && position == 0 -> {
                    itemAuthFeatureTitleTextView.typeface = ResourcesCompat.getFont(context, R.font.roboto_medium)
                    primaryColorRes = authFeature.primaryColorRes ?: primaryColorRes
                }
            }

            // The highlighted first feature keeps its icon untinted
            val iconTintColorRes = when {
                featureSet != AuthFeatureSet.DEFAULT && position == 0 -> null
                featureSet == AuthFeatureSet.DEFAULT -> authFeature.iconDefaultTintColorRes
                else -> authFeature.iconTintColorRes
            }

            // A null tint list removes any tint from the icon.
            itemAuthFeatureIconImageView.imageTintList = iconTintColorRes
                ?.let(context::getColorStateList)
            itemAuthFeatureIconImageView.backgroundTintList =
                context.getColorStateList(primaryColorRes)
        }
    }
}
