package cyvatix.flights.booking.assisted.util

import android.view.View

/**
 * A view holds one OnFocusChangeListener; these let several (an input mask, a focus stream) share
 * it. The listeners are kept in a tag and called in the order they were added.
 */
fun View.addOnFocusChangeListener(listener: View.OnFocusChangeListener) {
    focusChangeListeners().add(listener)
}

fun View.removeOnFocusChangeListener(listener: View.OnFocusChangeListener) {
    focusChangeListeners().remove(listener)
}

private fun View.focusChangeListeners(): MutableList<View.OnFocusChangeListener> {
    @Suppress("UNCHECKED_CAST")
    val existing = getTag(FOCUS_LISTENERS_TAG) as? MutableList<View.OnFocusChangeListener>
    if (existing != null) return existing
    val listeners = mutableListOf<View.OnFocusChangeListener>()
    setTag(FOCUS_LISTENERS_TAG, listeners)
    onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
        listeners.toList().forEach { it.onFocusChange(view, hasFocus) }
    }
    return listeners
}

// A fixed key in the application's id range, unused by the app's resources.
private const val FOCUS_LISTENERS_TAG = 0x7f0fffa1
