package cyvatix.common.flagr.settings.presentation.flags.item

import cyvatix.common.flagr.settings.R
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

/**
 * Shown in place of the list while no flag is set.
 */
internal object PlaceholderItem : Item() {

    override fun getLayout(): Int = R.layout.item_placeholder

    override fun isClickable(): Boolean = false

    override fun bind(viewHolder: GroupieViewHolder, position: Int) = Unit
}
