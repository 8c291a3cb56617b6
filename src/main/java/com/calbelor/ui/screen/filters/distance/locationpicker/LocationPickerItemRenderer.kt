package com.calbelor.ui.screen.filters.distance.locationpicker

import com.ixdelia.maps.JetMap
import com.ixdelia.maps.model.BitmapDescriptor
import com.ixdelia.maps.model.MarkerOptions

/** Draws the picker's items as markers of [itemIcon], replacing those drawn before. */
class LocationPickerItemRenderer<T : LocationPickerView.MapItem>(
    private val itemIcon: (T) -> BitmapDescriptor,
    private val map: JetMap,
) {

    fun render(items: List<T>) {
        map.clear()
        items.forEach { item ->
            map.addMarker(MarkerOptions().position(item.position).icon(itemIcon(item)).anchor(0.5f, 0.5f).tag(item))
        }
    }
}
