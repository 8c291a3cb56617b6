package ru.cyvatix.screen.documents.util

import android.text.InputType
import android.view.inputmethod.EditorInfo
import ru.cyvatix.ui.views.TextInputLayout

/** Runs [action] when the keyboard's Next is pressed in this field. */
fun TextInputLayout.handleInputNextButtonPressed(action: () -> Unit) {
    setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            action()
            true
        } else {
            false
        }
    }
}

/** A date field: dates are typed "dd.MM.yyyy". */
fun TextInputLayout.setUpDateInputView() {
    inputType = InputType.TYPE_CLASS_DATETIME or InputType.TYPE_DATETIME_VARIATION_DATE
}
