/*
 * Extensions for TextInputEditText: a property toggles an AllCaps input filter, and a pair of
 * functions attaches and detaches a mask listener that acts on both text and focus changes.
 */
package cyvatix.flights.booking.assisted.util

import android.text.InputFilter.AllCaps
import com.google.android.material.textfield.TextInputEditText
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.redmadrobot.inputmask.MaskedTextChangedListener.ValueListener

var TextInputEditText.isAllCapsInput: Boolean
  get() = filters.any { it is AllCaps }
  set(value) {
    // Returning early when nothing changes keeps repeated enabling from stacking duplicate AllCaps
    // filters.
    if (value == isAllCapsInput) {
      return
    } else {
      if (value) {
        filters += AllCaps()
      } else {
        // Removes every AllCaps filter and keeps the other filters in their order.
        filters = filters.filter { it !is AllCaps }.toTypedArray()
      }
    }
  }

fun TextInputEditText.setInputMask(
  mask: String,
  valueListener: ValueListener? = null
): MaskedTextChangedListener {
  // Callers must keep the returned listener, because removeInputMask needs it to detach the mask.
  return MaskedTextChangedListener(
    mask,
    this,
    valueListener
  ).also { listener ->
    addTextChangedListener(listener)
    addOnFocusChangeListener(listener)
  }
}

fun TextInputEditText.removeInputMask(
  maskedTextChangedListener: MaskedTextChangedListener
) {
  // Undoes both registrations made by setInputMask.
  removeTextChangedListener(maskedTextChangedListener)
  removeOnFocusChangeListener(maskedTextChangedListener)
}
