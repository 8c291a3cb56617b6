package com.calbelor.api.model

import androidx.annotation.ColorInt

/**
 * A hotel's badge: its code ([intCode]) and kind ([intType]), the [label] shown in the badge's
 * [color], and whether it [appear]s on the search results' card.
 */
data class Badge(
    val intCode: String,
    val intType: String,
    val label: String,
    @ColorInt val color: Int,
    val appear: Boolean,
)
