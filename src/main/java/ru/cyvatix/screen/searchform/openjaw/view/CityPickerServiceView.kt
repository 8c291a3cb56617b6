/*
 * Builds a tappable service tile: it inflates a fixed layout into itself, attaches a state-list
 * animator, and copies a background, an image and a text from its XML attributes into the inner
 * views, once, at construction.
 */
package ru.cyvatix.screen.searchform.openjaw.view

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ru.cyvatix.base.R

class CityPickerServiceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.view_city_picker_service, this, true)
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.service_state_animator)

        // attrs may be null when the view is built from code; unset attributes then read as null,
        // which clears the image background, image and text.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CityPickerServiceView)

        val backgroundDrawable = typedArray.getDrawable(R.styleable.CityPickerServiceView_imageBgColor)
        findViewById<ImageView>(R.id.serviceImageView).background = backgroundDrawable

        val imageDrawable = typedArray.getDrawable(R.styleable.CityPickerServiceView_image)
        findViewById<ImageView>(R.id.serviceImageView).setImageDrawable(imageDrawable)

        val textCharSequence = typedArray.getText(R.styleable.CityPickerServiceView_text)
        findViewById<TextView>(R.id.serviceTextView).text = textCharSequence
        // Recycle only after every read above; the typed array must not be used afterwards.
        typedArray.recycle()
    }
}
