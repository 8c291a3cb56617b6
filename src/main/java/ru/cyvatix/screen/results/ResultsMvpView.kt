package ru.cyvatix.screen.results

import com.hannesdorfmann.mosby.mvp.MvpView
import cyvatix.flights.search.results.baseitem.ResultItem

interface ResultsMvpView : MvpView {

    fun showResults(items: List<ResultItem>)

    fun scrollToTop()
}
