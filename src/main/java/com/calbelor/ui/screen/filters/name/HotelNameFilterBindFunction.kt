/*
 * Adapts a view into a function value: each call passes the view model to bindTo.
 */
package com.calbelor.ui.screen.filters.name

internal class HotelNameFilterBindFunction(
    private val view: HotelNameFilterContract.View
) : (HotelNameFilterViewModel) -> Unit {

    override fun invoke(viewModel: HotelNameFilterViewModel) {
        view.bindTo(viewModel)
    }
}
