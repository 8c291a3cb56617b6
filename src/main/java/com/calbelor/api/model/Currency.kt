package com.calbelor.api.model

/**
 * A currency the hotels API knows: its upper-case [code], display [name] and [sign], the number
 * [format], whether it is [popular], its rate [toUsd] (US dollars for one unit) and how large
 * prices are shortened ([abbreviation], null when they are not).
 */
data class Currency(
    val code: String,
    val format: String,
    val name: String,
    val popular: Boolean,
    val sign: String,
    val toUsd: Float,
    val abbreviation: Abbreviation?,
) {

    /** Prices of at least [divider] are divided by it and shown with [suffix] and [fractionDigits]. */
    data class Abbreviation(
        val divider: Int,
        val suffix: String,
        val fractionDigits: Int,
    )
}
