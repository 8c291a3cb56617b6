/*
 * Forwards a click, once MonkeySafeClickListener passes it to onSafeClick, to the optional Groupie
 * item click listener, always naming ClearFlagsItem as the clicked item.
 */
package cyvatix.common.flagr.settings.presentation.flags.item

import android.view.View

import cyvatix.common.ui.util.MonkeySafeClickListener

import com.xwray.groupie.OnItemClickListener
import com.xwray.groupie.OnItemLongClickListener
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

internal class ClearFlagsItemClickListener(
    private val viewHolder: GroupieViewHolder,
    private val position: Int,
    private val payloads: MutableList<Any?>,
    private val onItemClickListener: OnItemClickListener?,
    private val onItemLongClickListener: OnItemLongClickListener?,
) : MonkeySafeClickListener() {
    override fun onSafeClick(v: View) {
        // A null listener makes the click a no-op; the clicked view is passed along too.
        onItemClickListener?.onItemClick(ClearFlagsItem, v)
    }
}
