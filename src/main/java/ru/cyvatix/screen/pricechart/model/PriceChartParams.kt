package ru.cyvatix.screen.pricechart.model

import java.io.Serializable

/**
 * What the price chart is opened with: [source] is the search params source (the storage's key)
 * whose search the chart shows when no simple search is current; it is also the statistics'
 * referrer.
 */
data class PriceChartParams(val source: String) : Serializable
