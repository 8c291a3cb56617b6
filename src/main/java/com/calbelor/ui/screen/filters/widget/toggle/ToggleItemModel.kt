package com.calbelor.ui.screen.filters.widget.toggle

import androidx.annotation.DrawableRes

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

    /** A toggle with a [text] and an [icon], tappable while [state] is ENABLED, shimmering while LOADING. */
    data class ShimmerableTextIconItem(
        override val id: String,
        override val checked: Boolean,
        val state: ToggleState,
        val text: String,
        @DrawableRes val icon: Int,
    ) : ToggleItemModel() {
        override val enabled: Boolean
            get() = state == ToggleState.ENABLED
    }

    enum class ToggleState { ENABLED, DISABLED, LOADING }
}
