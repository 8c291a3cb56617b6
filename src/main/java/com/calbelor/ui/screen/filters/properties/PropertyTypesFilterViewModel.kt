package com.calbelor.ui.screen.filters.properties

import androidx.annotation.DrawableRes
import com.calbelor.ui.screen.filters.widget.toggle.ToggleItemModel.ToggleState

/** The kinds of places to choose and the two exclusions (dormitories, places sold out), with their states. */
data class PropertyTypesFilterViewModel(
    val propertyTypes: List<PropertyTypeItem>,
    val excludeDormitories: Boolean,
    val excludeSoldOutProperties: Boolean,
    val excludePropertiesState: ToggleState,
) {

    data class PropertyTypeItem(val id: String, val name: String, @DrawableRes val icon: Int, val checked: Boolean, val state: ToggleState)
}
