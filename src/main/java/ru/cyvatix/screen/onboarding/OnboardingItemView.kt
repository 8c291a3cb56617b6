/*
 * Displays one onboarding page from its view model: badge, header, message and a row of picture
 * views built from the model's picture list.
 */
package ru.cyvatix.screen.onboarding

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import kotlinx.android.synthetic.main.view_onboarding_item.view.*

import ru.cyvatix.base.R

class OnboardingItemView(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_onboarding_item, this, true)
    }

    fun setData(data: OnboardingItemViewModel) {
        // INVISIBLE rather than GONE keeps the badge's space, so the header stays in the same
        // place whether or not the badge shows.
        tvNewBadge.visibility = if (data.showNewBadge) View.VISIBLE else View.INVISIBLE
        tvHeader.text = data.header
        tvMessage.text = data.message

        // Pictures are appended in list order; this method removes no earlier children from the
        // container.
        data.pictures.forEach { picture ->
            llImagesContainer.addView(makePictureView(picture))
        }
    }

    fun makePictureView(data: OnboardingPictureViewModel): OnboardingPictureView = OnboardingPictureView(context).apply {
        setData(data)
    }
}
