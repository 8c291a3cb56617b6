package cyvatix.flights.booking.assisted.util

import com.google.android.material.textfield.TextInputEditText

/**
 * Turns the upper-case filter of the field on or off (see [isAllCapsInput]).
 */
fun TextInputEditText.setAllCapsInput(allCaps: Boolean) {
    isAllCapsInput = allCaps
}
