package com.calbelor.ui.kotlin

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

/**
 * A two-button dialog described in place: [title], [message], the [firstButton] (the negative,
 * e.g. cancel) and the [secondButton] (the positive), each with its text and what it does.
 */
class DialogBuilder {

    @StringRes
    var title: Int = 0
    var message: String = ""
    internal var first: ButtonBuilder? = null
    internal var second: ButtonBuilder? = null

    fun firstButton(block: ButtonBuilder.() -> Unit) {
        first = ButtonBuilder().apply(block)
    }

    fun secondButton(block: ButtonBuilder.() -> Unit) {
        second = ButtonBuilder().apply(block)
    }

    class ButtonBuilder {
        @StringRes
        var text: Int = 0
        internal var onClick: (() -> Unit)? = null

        fun listener(block: () -> Unit) {
            onClick = block
        }
    }
}

/** Shows the dialog that [block] describes over this fragment's activity. */
fun Fragment.showDialog(block: DialogBuilder.() -> Unit): AlertDialog {
    val dialog = DialogBuilder().apply(block)
    return AlertDialog.Builder(requireContext())
        .setTitle(dialog.title)
        .setMessage(dialog.message)
        .apply {
            dialog.first?.let { button -> setNegativeButton(button.text) { _, _ -> button.onClick?.invoke() } }
            dialog.second?.let { button -> setPositiveButton(button.text) { _, _ -> button.onClick?.invoke() } }
        }
        .show()
}
