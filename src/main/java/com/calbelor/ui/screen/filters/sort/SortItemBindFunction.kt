/*
 * Adapts a sort item view into a plain function that binds each view model it receives.
 */
package com.calbelor.ui.screen.filters.sort

internal class SortItemBindFunction(
    private val view: SortItemContract.View
) : (SortItemViewModel) -> Unit {

    override fun invoke(viewModel: SortItemViewModel) = view.bindTo(viewModel)
}
