/*
 * A single list row that shows either a progress bar or the no-matches title.
 */
package cyvatix.profile.findticket.ui.chooseseller

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import cyvatix.profile.findticket.R

/** Shown in place of the sellers: a progress while they load, else that none matches. */
internal data class SellerPlaceholderItem(val showProgress: Boolean) : Item() {

    override fun getLayout(): Int = R.layout.item_choose_seller_placeholder

    /**
     * Sets both views on every bind, because a recycled holder keeps the visibility from its last
     * bind.
     */
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        // The two views are set opposite each other, so exactly one of them is visible.
        viewHolder.itemView.findViewById<View>(R.id.placeholderProgressBarView).isVisible = showProgress
        viewHolder.itemView.findViewById<TextView>(R.id.placeholderTitleTextView).isVisible = !showProgress
    }
}
