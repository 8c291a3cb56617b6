package ru.cyvatix.ui.views

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.widget.TextView
import ru.cyvatix.base.R

/**
 * The app's input field layout (the contact view's e-mail and phone fields, the document form's
 * fields): its text, keyboard and listeners are those of the edit text inside it.
 */
open class TextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : com.google.android.material.textfield.TextInputLayout(context, attrs) {

    private var tagValue: String? = null

    val text: Editable?
        get() = editText?.text

    /** A string that goes with the text (a country's code with its name). */
    val stringTag: String?
        get() = tagValue

    var inputType: Int
        get() = editText?.inputType ?: 0
        set(value) {
            editText?.inputType = value
        }

    fun setText(text: CharSequence?) {
        editText?.setText(text)
        error = null
    }

    fun setStringTag(tag: String?) {
        tagValue = tag
    }

    /** Shows that the field's value is wrong; a new text clears it. */
    fun showError() {
        error = context.getString(R.string.document_field_error)
    }

    /** A field that is not typed in is picked by a tap on it. */
    fun setEditable(editable: Boolean) {
        editText?.apply {
            isFocusable = editable
            isFocusableInTouchMode = editable
            isCursorVisible = editable
        }
    }

    fun setImeOptions(options: Int) {
        editText?.imeOptions = options
    }

    fun setOnEditorActionListener(listener: TextView.OnEditorActionListener) {
        editText?.setOnEditorActionListener(listener)
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        super.setOnClickListener(listener)
        editText?.setOnClickListener(listener)
    }

    override fun setOnFocusChangeListener(listener: OnFocusChangeListener?) {
        editText?.onFocusChangeListener = listener
    }
}
