/*
 * Puts text on the system clipboard as a labeled plain-text clip, replacing the current primary
 * clip.
 */
package cyvatix.common.clipboard.domain

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/**
 * The system clipboard.
 */
class ClipboardRepository(private val context: Context) {

    fun copy(label: String, text: String) {
        // Looked up on each call rather than kept.
        val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboardManager.setPrimaryClip(ClipData.newPlainText(label, text))
    }
}
