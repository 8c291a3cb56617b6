/*
 * Wraps a full-width EditText made in code. After each change it passes the field's whole text to
 * one replaceable callback. setHint sets the field's hint from a string resource.
 */
package com.calbelor.feature.profile.currency.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.FrameLayout
import androidx.annotation.StringRes

/** The app bar's search field: each change of its text goes to the callback. */
class AppBarSearchView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val input = EditText(context).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)) }
    private var callback: ((String) -> Unit)? = null

    init {
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                // A null Editable is sent as an empty string. With no callback set, the change is
                // dropped and not replayed later.
                callback?.invoke(s?.toString().orEmpty())
            }
        })
    }

    fun setHint(@StringRes hint: Int) {
        input.setHint(hint)
    }

    /**
     * Replaces any earlier callback, and null stops delivery.
     */
    fun setCallback(callback: ((String) -> Unit)?) {
        this.callback = callback
    }
}
