/*
 * One shared row whose only tap target is its button: the row itself is not clickable, and the
 * full bind hands the item click listener it receives to a ClearFlagsItemClickListener set on the
 * button.
 */
package cyvatix.common.flagr.settings.presentation.flags.item

import cyvatix.common.flagr.settings.R
import com.xwray.groupie.OnItemClickListener
import com.xwray.groupie.OnItemLongClickListener
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

/**
 * The "remove all" row above the flags; its button reports the tap as a click on this item.
 */
internal object ClearFlagsItem : Item() {

    override fun getLayout(): Int = R.layout.item_clear_flags

    override fun isClickable(): Boolean = false

    override fun bind(
        viewHolder: GroupieViewHolder,
        position: Int,
        payloads: MutableList<Any?>,
        onItemClickListener: OnItemClickListener?,
        onItemLongClickListener: OnItemLongClickListener?
    ) {
        // Groupie's own binding runs first; since isClickable is false, it sets no listener on the
        // row itself.
        super.bind(viewHolder, position, payloads, onItemClickListener, onItemLongClickListener)
        viewHolder.containerView.findViewById<android.view.View>(R.id.removeAllButton).setOnClickListener(
            ClearFlagsItemClickListener(viewHolder, position, payloads, onItemClickListener, onItemLongClickListener)
        )
    }

    /**
     * Nothing in the layout depends on data, so there is nothing to bind.
     */
    override fun bind(viewHolder: GroupieViewHolder, position: Int) = Unit
}
