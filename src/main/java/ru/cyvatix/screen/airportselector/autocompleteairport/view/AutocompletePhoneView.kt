/*
 * Builds the airport autocomplete search field by inflating the toolbar search layout into this
 * view and wiring up its text box and clear icon. Every text edit is passed to the inherited
 * onSearchTextChanged callback and also decides whether the clear icon fades in or out. Tapping
 * the icon empties the text, which runs that same path again.
 */
package ru.cyvatix.screen.airportselector.autocompleteairport.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.animation.fadeIn
import cyvatix.common.ui.util.animation.fadeOut
import cyvatix.common.ui.util.showKeyboard
import kotlinx.android.synthetic.main.view_toolbar_search.view.editTextMessage
import kotlinx.android.synthetic.main.view_toolbar_search.view.ivClearText
import ru.cyvatix.base.R

class AutocompletePhoneView(context: Context, attrs: AttributeSet?) : AutocompleteView(context, attrs) {
    init {
        (getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.view_toolbar_search, this, true)

        // Ties cursor visibility to focus, so an unfocused field shows no cursor.
        editTextMessage.onFocusChangeListener = object : OnFocusChangeListener {
            override fun onFocusChange(view: View, hasFocus: Boolean) {
                editTextMessage.isCursorVisible = hasFocus
            }
        }
        editTextMessage.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Runs after every change, including changes made in code; if no callback is set,
                // nothing is notified but the icon still updates.
                onSearchTextChanged?.invoke(editable.toString())
                // Example: typing "M" into an empty field makes the text non-empty, so the icon
                // fades in; deleting it back to "" fades the icon out.
                if (editable.isNullOrEmpty()) {
                    ivClearText.fadeOut()
                } else {
                    ivClearText.fadeIn()
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
        })
        // Starts the icon fully transparent to match the empty field, so it stays hidden until the
        // first character is typed.
        ivClearText.alpha = 0f
        ivClearText.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                // Setting empty text fires afterTextChanged, which reports "" to the callback and
                // fades the icon out.
                editTextMessage.setText("")
            }
        })
    }

    /**
     * Focus is requested before the keyboard call, and gaining focus also turns the cursor on
     * through the focus listener.
     */
    override fun focusOnEditText() {
        editTextMessage.requestFocus()
        editTextMessage.showKeyboard()
    }

    override fun setHintText(hintText: String) {
        editTextMessage.hint = hintText
    }
}
