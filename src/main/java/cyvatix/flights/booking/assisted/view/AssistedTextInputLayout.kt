/*
 * setHintLabelParams stores the texts and, on the first call that finds an inner field, hooks that
 * field's focus and text changes to updateHint, which picks the hint again on each change.
 */
package cyvatix.flights.booking.assisted.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import com.google.android.material.textfield.TextInputLayout
import cyvatix.flights.booking.assisted.util.addOnFocusChangeListener

/**
 * A text input layout whose hint reads [HintLabelParams.activeText] while the field is focused or
 * filled and [HintLabelParams.defaultText] otherwise; [HintLabelParams.labelText], when given, is
 * shown under the field as its helper text.
 */
class AssistedTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : TextInputLayout(context, attrs) {

    data class HintLabelParams(
        val activeText: String,
        val defaultText: String,
        val labelText: String? = null,
    )

    private var hintLabelParams: HintLabelParams? = null

    /**
     * This keeps repeated setHintLabelParams calls from stacking extra listeners on the field.
     */
    private var isFieldWatched = false

    fun setHintLabelParams(params: HintLabelParams) {
        hintLabelParams = params
        // If no edit text is attached yet, watchField adds nothing and leaves the flag unset, so a
        // later call adds the listeners.
        watchField()
        helperText = params.labelText
        updateHint()
    }

    private fun watchField() {
        val field = editText ?: return
        if (isFieldWatched) return
        isFieldWatched = true
        // The listener goes through the shared focus-listener list, so it sits beside the other
        // focus listeners rather than replacing them.
        field.addOnFocusChangeListener(View.OnFocusChangeListener { _, _ -> updateHint() })
        field.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) = updateHint()
        })
    }

    private fun updateHint() {
        val params = hintLabelParams ?: return
        val field = editText
        val isActive = field != null && (field.hasFocus() || !field.text.isNullOrEmpty())
        val newHint = if (isActive) params.activeText else params.defaultText
        // The hint is assigned only when its text differs, so an unchanged text is not set again
        // on each keystroke.
        if (hint?.toString() != newHint) {
            hint = newHint
        }
    }
}
