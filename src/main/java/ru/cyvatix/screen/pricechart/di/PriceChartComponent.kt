/*
 * Hands out the price chart presenter, built through Factory.create from the app component and the
 * screen's params.
 */
package ru.cyvatix.screen.pricechart.di

import ru.cyvatix.di.AppComponent
import ru.cyvatix.screen.pricechart.PriceChartPresenter
import ru.cyvatix.screen.pricechart.model.PriceChartParams

interface PriceChartComponent {

    val presenter: PriceChartPresenter

    interface Factory {
        fun create(appComponent: AppComponent, params: PriceChartParams): PriceChartComponent
    }
}
