package cyvatix.profile.findticket.ui.chooseseller

import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import cyvatix.profile.findticket.R

/** The row under the sellers: the buyer's seller is not among them. */
internal class SellerFooterItem : Item() {

    override fun getLayout(): Int = R.layout.item_choose_seller_footer

    override fun bind(viewHolder: GroupieViewHolder, position: Int) = Unit
}
