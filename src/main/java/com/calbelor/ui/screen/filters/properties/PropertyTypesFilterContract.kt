/*
 * Pairs the property types row's view, which renders a model and reports taps on kinds of places
 * and on the two exclusion check boxes, with the interactor that builds that model and applies
 * those changes.
 */
package com.calbelor.ui.screen.filters.properties

import cyvatix.common.mvp.MvpView
import io.reactivex.Observable

interface PropertyTypesFilterContract {

    interface View : MvpView {
        fun bindTo(viewModel: PropertyTypesFilterViewModel)

        /** The id of a tapped kind of place. */
        fun togglePropertyType(): Observable<String>

        fun toggleExcludeDormitories(): Observable<Boolean>

        fun toggleExcludeSoldOutProperties(): Observable<Boolean>
    }

    interface Interactor {
        fun viewModel(): Observable<PropertyTypesFilterViewModel>

        fun togglePropertyType(id: String)

        fun excludeDormitories(exclude: Boolean)

        fun excludeSoldOutProperties(exclude: Boolean)
    }
}
