package com.calbelor.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/** The system clipboard, for the texts the user copies from the app's screens. */
object Clipboard {

    /** Puts a hotel's [address] on the clipboard. */
    fun copyAddress(context: Context, address: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("address", address))
    }
}
