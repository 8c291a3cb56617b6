/*
 * Function wrapper that passes each view model it receives to the view's bindTo method.
 */
package com.calbelor.ui.screen.filters.userlanguage

internal class ViewModelBinder(private val view: UserLanguageFilterContract.View) :
    (UserLanguageFilterViewModel) -> Unit {

    override fun invoke(viewModel: UserLanguageFilterViewModel) {
        view.bindTo(viewModel)
    }
}
