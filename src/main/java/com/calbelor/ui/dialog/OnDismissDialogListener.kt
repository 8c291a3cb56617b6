package com.calbelor.ui.dialog

/** Called when the user closes a dialog with its button. */
fun interface OnDismissDialogListener {
    fun onDismiss()
}
