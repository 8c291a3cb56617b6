/*
 * Displays one onboarding picture, with an optional badge, either as a plain photo or as a tinted
 * icon on a shaped background. setData picks the mode before it sets the drawable resource.
 */
package ru.cyvatix.screen.onboarding

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat

import kotlinx.android.synthetic.main.onboarding_picture_view.view.*

import ru.cyvatix.base.R

class OnboardingPictureView(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.onboarding_picture_view, this, true)
    }

    fun setData(data: OnboardingPictureViewModel) {
        // GONE removes the badge from layout entirely, unlike the page badge in
        // OnboardingItemView, which keeps its space.
        tvBadge.visibility = if (data.showNewBadge) View.VISIBLE else View.GONE
        selectImageViewMode(data.isPhoto, data.tintColor)
        image.setImageResource(data.drawableResource)
    }

    fun selectImageViewMode(isPhoto: Boolean, tintColor: Int) {
        // Photo mode clears the background, padding and tint, so the image shows with its own
        // colors edge to edge.
        if (isPhoto) {
            image.apply {
                background = null
                setPadding(0, 0, 0, 0)
                ImageViewCompat.setImageTintList(this, null)
            }
        } else {
            // Icon mode sets the background drawable and tints the image with one solid color.
            image.apply {
                setBackgroundResource(R.drawable.bg_onboarding_picture)
                // tintColor is a color resource id, resolved here to a color value through the
                // view's context.
                val tint = ColorStateList.valueOf(ContextCompat.getColor(this@OnboardingPictureView.context, tintColor))
                ImageViewCompat.setImageTintList(this, tint)
            }
        }
    }
}
