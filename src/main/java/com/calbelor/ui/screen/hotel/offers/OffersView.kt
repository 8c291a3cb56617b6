package com.calbelor.ui.screen.hotel.offers

import cyvatix.common.mvp.MvpView
import com.jakewharton.rxrelay2.PublishRelay

/** The rooms and offers screen: a loader, then the rooms with their offers. */
interface OffersView : MvpView {

    val screenActions: PublishRelay<OffersUiAction>

    fun showLoading()

    fun bindTo(items: List<ListItem>, groupByPrice: Boolean, isFiltersInInitialState: Boolean)

    fun resetScrollState()
}
