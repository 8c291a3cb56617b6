/*
 * A text badge view with several bind methods, one per kind of badge: hotel label, empty spacer,
 * distance, city, discount and property type. The tinted variants keep the background shape from
 * the layout and recolor it with SRC_IN. bindPropertyType replaces the background drawable
 * instead, and bindEmptyBadge removes it. Instances come from create, which inflates a fresh view
 * for the given parent.
 */
package com.calbelor.ui.view.badge

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import cyvatix.common.ui.util.getColor
import cyvatix.common.ui.util.getDrawable
import com.calbelor.ui.utils.kotlin.badgeIcon
import com.calbelor.ui.view.R
import com.calbelor.utils.AndroidUtils
import com.calbelor.utils.DistanceFormatter
import kotlin.math.abs

class BadgeView(
    context: Context,
    attributeSet: AttributeSet
) : AppCompatTextView(context, attributeSet) {

    fun bindTo(data: BadgeLayoutViewModel.HotelBadge) {
        text = data.text
        // SRC_IN keeps the background's shape and alpha and replaces its color with the badge
        // color.
        ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(data.color))
        ViewCompat.setBackgroundTintMode(this, PorterDuff.Mode.SRC_IN)
    }

    /**
     * Makes a blank spacer of fixed width. The layout params are replaced, so they become plain
     * ViewGroup params until the parent adds the view.
     */
    fun bindEmptyBadge(sizeInDp: Int) {
        text = ""
        background = null
        layoutParams = ViewGroup.LayoutParams(
            AndroidUtils.dpToPx(context, sizeInDp), ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    fun bindTo(data: BadgeLayoutViewModel.DistanceBadge) {
        // The start icon depends on the distance target and the location id, and its intrinsic
        // size sets its bounds.
        this.setCompoundDrawablesRelativeWithIntrinsicBounds(
            getDrawable(data.distanceTarget.badgeIcon(data.locationId)),
            null, null, null
        )
        ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(getColor(R.color.gray_464748_pct_80)))
        ViewCompat.setBackgroundTintMode(this, PorterDuff.Mode.SRC_IN)

        // Formats the distance in the model's unit system with a short form.
        text = DistanceFormatter(resources)
            .formatShortWithFirstKmScaledToMeters(data.distance, data.unitSystem)
    }

    fun bindCity(cityName: String) {
        text = cityName
    }

    fun bindDiscount(discount: Int) {
        // The absolute value is used, so both -15 and 15 put 15 into the string.
        text = resources.getString(
            R.string.hl_discount_badge,
            abs(discount)
        )
        ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(getColor(R.color.blue_00A6F4)))
        ViewCompat.setBackgroundTintMode(this, PorterDuff.Mode.SRC_IN)
    }

    fun bindPropertyType(propertyType: String) {
        text = propertyType
        setTextColor(getColor(R.color.gray_797A7C))
        // Uses its own background drawable with no tint, plus a gray text color, unlike the other
        // badges.
        ViewCompat.setBackground(
            this,
            getDrawable(R.drawable.hl_bkg_property_type_badge)
        )
    }

    companion object {
        /**
         * Inflates against the parent for its layout params but does not attach; the caller must
         * add the view, and the layout's root must be a BadgeView or the cast throws.
         */
        fun create(parent: ViewGroup): BadgeView =
            (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.hl_view_badge, parent, false) as BadgeView
    }
}
