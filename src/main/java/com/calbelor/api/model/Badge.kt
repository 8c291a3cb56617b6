package com.calbelor.api.model

/**
 * A badge the API gives a hotel, such as "overall" or "vibe" ([type]) with its [label] and
 * [color] (an ARGB int); [appear] tells whether it is shown on the search card.
 */
data class Badge(
    val intCode: String,
    val intType: String,
    val label: String,
    val color: Int,
    val appear: Boolean,
) {
    val code: String
        get() = intCode

    val type: String
        get() = intType
}
