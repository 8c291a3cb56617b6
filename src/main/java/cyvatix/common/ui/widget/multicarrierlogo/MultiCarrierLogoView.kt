/*
 * Shows up to three carrier badges in a row. Each call to setData replaces the whole row with one
 * square TextView per carrier, using the vehicle picture as the background and the code as the
 * text.
 */
package cyvatix.common.ui.widget.multicarrierlogo

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The carriers of a ticket side by side, each as its vehicle's picture with the carrier's code.
 */
class MultiCarrierLogoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    init {
        orientation = HORIZONTAL
    }

    fun setData(carriers: List<CarrierLogoMeta>) {
        removeAllViews()
        // Side length in pixels: for example, 28 dp at density 2.0 gives 56 px.
        val size = (LOGO_SIZE_DP * resources.displayMetrics.density).toInt()
        // Duplicates are dropped first, comparing both code and picture, so [A, A, B, C, D] shows
        // A, B and C.
        carriers.distinct().take(MAX_LOGOS).forEach { carrier ->
            addView(
                TextView(context).apply {
                    setBackgroundResource(carrier.placeholderRes)
                    gravity = Gravity.CENTER
                    textSize = TEXT_SIZE_SP
                    text = carrier.iata
                },
                LayoutParams(size, size)
            )
        }
    }

    private companion object {
        const val MAX_LOGOS = 3
        const val LOGO_SIZE_DP = 28
        const val TEXT_SIZE_SP = 10f
    }
}
