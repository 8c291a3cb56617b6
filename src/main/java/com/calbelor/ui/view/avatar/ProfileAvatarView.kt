/*
 * Shows a circular profile photo with a name and a small social network icon pinned to the photo's
 * edge, all scaled by one integer factor. The constructor inflates the child layout and reads the
 * layoutType attribute. onFinishInflate then sizes the photo, icon, padding, border and text from
 * default dimensions times that factor. bindTo fills the views with data and can be called any
 * number of times after that.
 */
package com.calbelor.ui.view.avatar

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import androidx.constraintlayout.widget.ConstraintLayout
import cyvatix.common.ui.util.getColor
import cyvatix.common.ui.util.getSize
import com.facebook.drawee.generic.RoundingParams
import com.calbelor.ui.view.R
import kotlinx.android.synthetic.main.hl_view_profile_avatar.view.*

class ProfileAvatarView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    // Assigned in init before any layout step reads it; setUpLayout would throw if called before
    // init finished.
    lateinit var layoutType: LayoutType

    init {
        inflate(context, R.layout.hl_view_profile_avatar, this).apply {
            val a = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.ProfileAvatarView,
                0, 0
            )

            // The attribute value is used as an enum index: 0 gives COLLAPSED and 1 gives
            // EXPANDED, and any other value throws an index exception.
            layoutType = LayoutType.values()[
                a.getInt(R.styleable.ProfileAvatarView_layoutType, 0)
            ]

            a.recycle()
        }
    }

    fun bindTo(viewModel: ProfileAvatarViewModel) {
        nameView.text = viewModel.name
        photoView.setImageURI(viewModel.photoUrl)

        socialNetworkIconView.setImageResource(viewModel.socialNetworkStyle.icon)
        socialNetworkIconView.setBackgroundColor(
            getColor(viewModel.socialNetworkStyle.backgroundColor)
        )
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Runs once the XML children exist, using the layoutType already read in init.
        setUpLayout()
    }

    fun setUpLayout() {
        val defaultPhotoSize = getSize(R.dimen.hl_profile_avatar_default_photo_size)
        photoView.layoutParams = photoView.layoutParams.apply {
            // Width and height are the same, so the photo stays square before it is rounded into a
            // circle.
            width = defaultPhotoSize * layoutType.scaleFactor
            height = defaultPhotoSize * layoutType.scaleFactor
        }
        photoView.hierarchy.roundingParams = RoundingParams.asCircle()

        val defaultSocialNetworkIconSize =
            getSize(R.dimen.hl_profile_avatar_default_social_network_icon_size)
        socialNetworkIconView.layoutParams =
            (socialNetworkIconView.layoutParams as ConstraintLayout.LayoutParams).apply {
                width = defaultSocialNetworkIconSize * layoutType.scaleFactor
                height = defaultSocialNetworkIconSize * layoutType.scaleFactor
                // The circle constraint places the icon's center at this distance from its anchor,
                // so half the photo size puts it on the photo's edge. Integer division happens
                // first: a 45 px photo at scale 2 gives 45 / 2 = 22, then 44.
                circleRadius = defaultPhotoSize / 2 * layoutType.scaleFactor
            }

        val iconPadding =
            getSize(R.dimen.hl_profile_avatar_default_social_network_icon_padding) * layoutType.scaleFactor
        socialNetworkIconView.setPadding(iconPadding, iconPadding, iconPadding, iconPadding)

        socialNetworkIconView.setBorderColor(Color.WHITE)
        socialNetworkIconView.setBorderWidth(
            getSize(R.dimen.hl_profile_avatar_default_social_network_icon_border_width) * layoutType.scaleFactor
        )

        // The size is given in raw pixels, so the scaled dimension is applied as is, with no
        // further density or font scaling.
        nameView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            getSize(R.dimen.hl_profile_avatar_default_name_text_size).toFloat() * layoutType.scaleFactor
        )
    }

    // Each factor multiplies every default dimension in setUpLayout, so EXPANDED doubles all
    // sizes.
    enum class LayoutType(val scaleFactor: Int) {
        COLLAPSED(1), EXPANDED(2)
    }
}
