package cyvatix.flights.booking.assisted.booking.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A contact field of the booking screen. Its layout gives three children: the label, the error
 * message (shown by [showError]) and the edit field at index 2. Typing clears the error.
 */
class ContactTextInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val errorView: TextView get() = getChildAt(1) as TextView
    private val editText: EditText get() = getChildAt(2) as EditText

    private var error = false

    override fun onFinishInflate() {
        super.onFinishInflate()
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) = hideError()
        })
    }

    fun setInputType(inputType: Int) {
        editText.inputType = inputType
    }

    /**
     * The listener added here runs after the field's own one, so it sees the error already
     * cleared by the typing.
     */
    fun addTextChangedListener(watcher: TextWatcher) {
        editText.addTextChangedListener(watcher)
    }

    /** Sets the text only when it differs, so the cursor stays where it is while typing. */
    fun setText(text: String) {
        if (editText.text.toString() != text) {
            editText.setText(text)
        }
    }

    fun hasError(): Boolean = error

    fun showError() {
        error = true
        errorView.visibility = View.VISIBLE
    }

    private fun hideError() {
        error = false
        errorView.visibility = View.GONE
    }
}
