/*
 * Binds a room group header showing the group name, a preview photo and an offers-per-nights
 * summary. The three fill methods are independent and all run on each bind. A tap on the photo
 * sends OnShowRoomPhotos, with the room type and the full photo list, into the relay that create
 * supplies.
 */
package com.calbelor.ui.screen.hotel.offers.view.room

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import cyvatix.common.ui.util.MonkeySafeClickListener
import com.calbelor.core.R
import com.calbelor.ui.screen.hotel.offers.ListItem
import com.calbelor.ui.screen.hotel.offers.OffersUiAction
import com.calbelor.ui.screen.hotel.offers.view.offer.RoomPhotoModel
import com.calbelor.ui.view.recycler.ItemView
import com.jakewharton.rxrelay2.PublishRelay
import kotlinx.android.synthetic.main.hl_item_view_room_header.view.*

class RoomHeaderView(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet), ItemView<ListItem.RoomHeaderListItem> {

    // Assigned only in create, so headers must come from that factory before any photo tap.
    private lateinit var uiActions: PublishRelay<OffersUiAction>

    override fun bindTo(model: ListItem.RoomHeaderListItem) {
        fillRoomName(model)
        fillRoomPhoto(model)
        fillOffersCount(model)
    }

    fun fillRoomPhoto(model: ListItem.RoomHeaderListItem) {
        roomPhotoView.setOnClickListener(
            object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    uiActions.accept(OffersUiAction.OnShowRoomPhotos(model.roomType, model.roomPhotos))
                }
            }
        )

        // Empty when there are no room photos or no hotel type; otherwise the first photo is shown
        // with the total count, so three photos give roomPhotos[0] and a badge of 3.
        roomPhotoView.bindTo(
            if (model.roomPhotos.isEmpty() || model.hotelType == null) RoomPhotoModel.Empty
            else RoomPhotoModel.Content(model.hotelType, model.hotelPhoto, model.roomPhotos[0], model.roomPhotos.size)
        )
    }

    fun fillRoomName(model: ListItem.RoomHeaderListItem) {
        // A null name falls back to a generic not-defined string.
        roomGroupNameView.text = model.name ?: resources.getString(R.string.hl_rooms_group_not_defined)
    }

    fun fillOffersCount(model: ListItem.RoomHeaderListItem) {
        // The nights text is built first and then passed as the second format argument of the
        // offers plural, whose quantity is offersCount.
        val nightsText = context.resources.getQuantityString(R.plurals.hl_nights, model.nights, model.nights)
        offersCountView.text = context.resources.getQuantityString(
            R.plurals.hl_offers_count,
            model.offersCount,
            model.offersCount,
            nightsText
        )
    }

    companion object {

        fun create(parent: ViewGroup, uiActions: PublishRelay<OffersUiAction>): RoomHeaderView {
            val roomGroupHeaderView =
                (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                    .inflate(R.layout.hl_item_view_room_header, parent, false)
                    as RoomHeaderView
            roomGroupHeaderView.uiActions = uiActions
            return roomGroupHeaderView
        }
    }
}
