package ru.cyvatix.screen.airportselector.autocompleteairport.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The airport picker's search field: reports every change of its text.
 */
abstract class AutocompleteView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    var onSearchTextChanged: ((String) -> Unit)? = null

    abstract fun focusOnEditText()

    abstract fun setHintText(hintText: String)
}
