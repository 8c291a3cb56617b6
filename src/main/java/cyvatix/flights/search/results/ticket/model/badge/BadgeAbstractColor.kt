package cyvatix.flights.search.results.ticket.model.badge

import android.content.Context
import androidx.annotation.ColorInt

/**
 * A badge colour that is resolved against a context when the badge is drawn.
 */
interface BadgeAbstractColor {

    @ColorInt
    fun getValue(context: Context): Int
}
