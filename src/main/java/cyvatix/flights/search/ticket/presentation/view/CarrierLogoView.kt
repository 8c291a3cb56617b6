/*
 * Draws a carrier's code as centred text over a background picture; setData can be called again to
 * rebind the view to another carrier.
 */
package cyvatix.flights.search.ticket.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import cyvatix.common.ui.widget.multicarrierlogo.CarrierLogoMeta

/**
 * One carrier's logo: its code on its vehicle's placeholder picture.
 */
class CarrierLogoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    init {
        // Set once here; setData changes only the background and the text.
        gravity = Gravity.CENTER
    }

    fun setData(carrier: CarrierLogoMeta) {
        setBackgroundResource(carrier.placeholderRes)
        text = carrier.iata
    }
}
