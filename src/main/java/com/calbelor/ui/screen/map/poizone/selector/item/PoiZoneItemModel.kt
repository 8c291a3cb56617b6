package com.calbelor.ui.screen.map.poizone.selector.item

/** A row of the zone selector: the zone's name ([poiZone]) and whether it is the one [checked]. */
data class PoiZoneItemModel(
    val poiZone: String,
    val checked: Boolean,
)
