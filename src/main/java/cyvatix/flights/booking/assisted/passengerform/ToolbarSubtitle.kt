package cyvatix.flights.booking.assisted.passengerform

import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar

/** The form's toolbar names the passenger's type under the title. */
internal fun Toolbar.setToolbarSubtitle(@StringRes subtitle: Int) {
    setSubtitle(subtitle)
}
