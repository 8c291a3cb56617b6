package com.calbelor.ui.view.hotel.item

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.calbelor.ui.view.hotel.HotelListItemViewModel

/**
 * The developer setting's debug line of a hotel card: the hotel's id, its offers and rooms state
 * and its cheapest offer's gate and price.
 */
class HotelListItemDebugView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    fun bind(model: HotelListItemViewModel) {
        val hotel = model.hotel
        text = "id ${hotel.hotel.id} · ${hotel.roomsAvailability} · offers ${hotel.offers.size}" +
            (hotel.minPriceOffer?.let { " · min gate ${it.gateId}: ${it.price}" } ?: "")
    }
}
