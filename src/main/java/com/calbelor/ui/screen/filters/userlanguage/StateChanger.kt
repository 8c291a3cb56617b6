/*
 * Wraps the interactor as a function, so each label state it receives goes straight to
 * changeState.
 */
package com.calbelor.ui.screen.filters.userlanguage

import com.calbelor.core.filters.filter.UserLanguageFilter

internal class StateChanger(
    private val interactor: UserLanguageFilterContract.Interactor
) : (UserLanguageFilter.Params.State) -> Unit {

    override fun invoke(state: UserLanguageFilter.Params.State) {
        interactor.changeState(state)
    }
}
