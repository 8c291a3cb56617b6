/*
 * Binds the footer row under a room group, with an optional divider. The row holds a show-more
 * button labelled with the item's text, or an empty stub in the button's place when the text is
 * null. A click pushes OnShowMoreRooms with the item's roomKey into the relay passed to create.
 */
package com.calbelor.ui.screen.hotel.offers.view.room

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import cyvatix.common.ui.util.MonkeySafeClickListener
import com.calbelor.core.R
import com.calbelor.ui.screen.hotel.offers.ListItem
import com.calbelor.ui.screen.hotel.offers.OffersUiAction
import com.calbelor.ui.view.recycler.ItemView
import com.jakewharton.rxrelay2.PublishRelay
import kotlinx.android.synthetic.main.hl_item_view_room_footer.view.*

class RoomFooterView(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet), ItemView<ListItem.RoomFooterListItem> {

    override fun bindTo(model: ListItem.RoomFooterListItem) {
        if (model.text != null) {
            showMoreBtn.text = model.text
        }
        showMoreBtn.isGone = model.text == null
        showMoreBtnStub.isVisible = model.text == null
        // The listener is replaced on every bind so that a reused view sends the current item's
        // roomKey.
        showMoreBtn.setOnClickListener(
            object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    uiActions.accept(OffersUiAction.OnShowMoreRooms(model.roomKey))
                }
            }
        )
        divider.isVisible = model.hasDivider
    }

    // Assigned only in create; a view inflated any other way throws on its first click.
    private lateinit var uiActions: PublishRelay<OffersUiAction>

    companion object {

        fun create(parent: ViewGroup, uiActions: PublishRelay<OffersUiAction>): RoomFooterView {
            // The cast requires the layout's root element to be this class.
            val footerView =
                (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                    .inflate(R.layout.hl_item_view_room_footer, parent, false)
                    as RoomFooterView
            footerView.uiActions = uiActions
            return footerView
        }
    }
}
