package ru.cyvatix.ui.views

import android.content.Context
import android.util.AttributeSet

/**
 * The app's input field layout (the contact view's e-mail and phone fields). The layouts and the
 * contact view's binding only name the type; the members the document form calls come with it.
 */
open class TextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : com.google.android.material.textfield.TextInputLayout(context, attrs)
