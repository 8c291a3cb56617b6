package com.calbelor.ui.screen.filters.widget.toggle

/** A toggle of a [ToggleGroup], told apart by [id]: [checked] when chosen, tappable while [enabled]. */
sealed class ToggleItemModel {

    abstract val id: String
    abstract val checked: Boolean
    abstract val enabled: Boolean

    data class TextItem(
        override val id: String,
        override val checked: Boolean,
        override val enabled: Boolean,
        val text: String,
    ) : ToggleItemModel()

    /** A star count's toggle: [rating] stars. */
    data class StarRatingItem(
        override val id: String,
        override val checked: Boolean,
        override val enabled: Boolean,
        val rating: Int,
    ) : ToggleItemModel()
}
