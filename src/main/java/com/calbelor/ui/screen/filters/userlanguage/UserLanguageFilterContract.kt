/*
 * Pairs the user language row's view, which emits slider releases and tag taps, with the
 * interactor that turns them into filter params.
 */
package com.calbelor.ui.screen.filters.userlanguage

import com.calbelor.core.filters.filter.UserLanguageFilter
import cyvatix.common.mvp.MvpView
import io.reactivex.Observable

interface UserLanguageFilterContract {

    interface View : MvpView {
        fun bindTo(viewModel: UserLanguageFilterViewModel)

        /** The slider's share in percent once released. */
        fun sliderValueChanges(): Observable<Double>

        /**
         * Each tap emits the state the tapped tag stands for.
         */
        fun labelsClicks(): Observable<UserLanguageFilter.Params.State>
    }

    interface Interactor {
        fun viewModel(): Observable<UserLanguageFilterViewModel>

        /**
         * Sets the share only; the state is kept.
         */
        fun changeSliderValue(value: Double)

        /**
         * Sets the state only; the share is kept.
         */
        fun changeState(state: UserLanguageFilter.Params.State)
    }
}
