/*
 * Pairs the vibe row's view, which emits tapped vibe codes, with the interactor that builds models
 * and toggles codes.
 */
package com.calbelor.ui.screen.filters.vibe

import cyvatix.common.mvp.MvpView
import io.reactivex.Observable

interface VibeFilterContract {

    interface View : MvpView {
        fun bindTo(viewModel: VibeFilterViewModel)

        /** The code of the vibe tapped. */
        fun toggleItem(): Observable<String>
    }

    interface Interactor {
        fun viewModel(): Observable<VibeFilterViewModel>

        fun toggleItem(tag: String)
    }
}
