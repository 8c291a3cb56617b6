/*
 * Wraps a view as a plain function that binds it to each received view model.
 */
package com.calbelor.ui.screen.filters.vibe

internal class BindViewModelFunction(
    private val view: VibeFilterContract.View
) : (VibeFilterViewModel) -> Unit {

    override fun invoke(viewModel: VibeFilterViewModel) {
        view.bindTo(viewModel)
    }
}
