/*
 * Contract between the price chart screen and its presenter. The view supplies one stream of user
 * actions, and the presenter pushes state back through the bind methods, each of which replaces
 * one part of the screen.
 */
package ru.cyvatix.screen.pricechart

import com.hannesdorfmann.mosby.mvp.MvpView
import io.reactivex.Observable
import ru.cyvatix.screen.pricechart.viewmodel.PriceChartViewAction
import ru.cyvatix.screen.pricechart.viewmodel.PricesViewModel
import ru.cyvatix.screen.pricechart.viewmodel.ScreenViewModel
import ru.cyvatix.screen.pricechart.viewmodel.SelectionViewModel

interface PriceChartMvpView : MvpView {
    /**
     * Subscribed to once per attachView and dropped on detach.
     */
    fun observeViewActions(): Observable<PriceChartViewAction>
    fun bindScreenView(viewModel: ScreenViewModel)
    fun bindSelectionView(viewModel: SelectionViewModel)
    fun bindPricesView(viewModel: PricesViewModel)
    fun bindSearchError(throwable: Throwable)
}
