/*
 * The screen the country selector's presenter drives: a list of rows, an empty state or an error.
 */
package ru.cyvatix.screen.airportselector.countryselector.presenter

import com.hannesdorfmann.mosby.mvp.MvpView
import ru.cyvatix.screen.airportselector.countryselector.model.CountryItem

interface CountrySelectorMvpView : MvpView {
    fun showItems(items: List<CountryItem>)
    fun showEmpty()
    fun showError()
}
