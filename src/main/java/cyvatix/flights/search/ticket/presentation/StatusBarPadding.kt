package cyvatix.flights.search.ticket.presentation

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

/**
 * Adds the status bar's height to the top padding of [view] (the screen draws under it), keeping
 * the padding the layout gave.
 */
internal fun addPaddingForStatusBar(view: View) {
    val initialTop = view.paddingTop
    ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
        v.updatePadding(top = initialTop + insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
        insets
    }
    ViewCompat.requestApplyInsets(view)
}

/** The same, in the extension form the subscription ticket screen calls. */
@JvmName("addPaddingForStatusBarOf")
internal fun View.addPaddingForStatusBar() = addPaddingForStatusBar(this)
