/*
 * Callbacks the results screen exposes: showing the item list, scrolling to the top, setting the
 * price alert button's state, and toasts for business class, no connection and subscription
 * failures.
 */
package ru.cyvatix.screen.results

import com.hannesdorfmann.mosby.mvp.MvpView
import cyvatix.flights.search.results.baseitem.ResultItem
import cyvatix.flights.search.results.ui.view.SubscribeButtonState

interface ResultsMvpView : MvpView {

    fun showResults(items: List<ResultItem>)

    fun scrollToTop()

    fun setSubscribeButtonState(state: SubscribeButtonState)

    fun showSubscriptionNotAvailableForBusinessClassToast()

    fun showNoInternetToast()

    fun showSubscriptionErrorToast(throwable: Throwable)
}
