package com.calbelor.sdk.model.params

/**
 * Who stays: the number of [adults] and one age in years for each of the [kids].
 */
data class GuestsData(
    val adults: Int,
    val kids: List<Int> = emptyList(),
)
