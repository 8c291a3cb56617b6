/*
 * Shows one seller as a Groupie list row with its icon, name, optional aliases and an assisted
 * badge, and picks a top, bottom or middle background from its place in the list. When the list is
 * diffed and only the selection flag of the same seller changes, a SelectionChanged payload is
 * produced, so the payload-aware bind updates just the select view instead of rebinding the whole
 * row.
 */
package cyvatix.profile.findticket.ui.chooseseller

import android.view.View
import androidx.core.view.isVisible
import cyvatix.common.ui.util.getString
import cyvatix.profile.findticket.R
import com.facebook.drawee.view.SimpleDraweeView
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import kotlinx.android.synthetic.main.item_choose_seller_body.view.*

internal data class SellerBodyItem(
    val itemId: Long,
    val iconUrl: String,
    val name: String,
    val aliases: List<String>,
    val isAliasesVisible: Boolean,
    val isAssisted: Boolean,
    val isItemSelected: Boolean = false,
    val isFirst: Boolean = false,
    val isLast: Boolean = false
) : Item(itemId) {

    override fun getLayout(): Int = R.layout.item_choose_seller_body

    // A payload is returned only when the new item has the same id and a different selection flag;
    // otherwise super decides, and a null payload leads to a full rebind.
    override fun getChangePayload(newItem: com.xwray.groupie.Item<*>): Any? {
        return if (newItem is SellerBodyItem &&
            newItem.id == this.id &&
            newItem.isItemSelected != this.isItemSelected
        ) {
            Payloads.SelectionChanged(isSelected = newItem.isItemSelected)
        } else {
            super.getChangePayload(newItem)
        }
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        with(viewHolder.itemView) {
            // isFirst is checked before isLast, so a lone item that is both first and last gets
            // the top background.
            val backgroundRes = when {
                isFirst -> R.drawable.bg_choose_seller_item_top
                isLast -> R.drawable.bg_choose_seller_item_bottom
                else -> R.drawable.bg_choose_seller_item
            }

            (iconImageView as SimpleDraweeView).setImageURI(iconUrl)
            setBackgroundResource(backgroundRes)
            setSelection(isItemSelected)
            nameTextView.text = name
            assistedIconImageView.isVisible = isAssisted
            assistedTextView.isVisible = isAssisted
            assistedTextView.text = getString(R.string.support_find_ticket_choose_seller_assisted, getString(R.string.application_name))
            aliasesTextView.isVisible = isAliasesVisible
            // Each alias goes on its own line.
            aliasesTextView.text = aliases.joinToString("\n")
            // The last row hides its divider.
            dividerView.isVisible = isLast.not()
        }
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int, payloads: MutableList<Any>) {
        // No payloads means a full rebind through the other bind.
        if (payloads.isEmpty()) {
            bind(viewHolder, position)
        } else {
            // Payloads of any other type are ignored.
            payloads.forEach { payload ->
                if (payload is Payloads.SelectionChanged) {
                    viewHolder.itemView.setSelection(payload.isSelected)
                }
            }
        }
    }

    fun View.setSelection(isSelected: Boolean) {
        selectView.isSelected = isSelected
    }

    sealed class Payloads {
        data class SelectionChanged(val isSelected: Boolean) : Payloads()
    }
}
