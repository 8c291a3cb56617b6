/*
 * Wiring for the passengers sheet. Builder takes the app component and a FragmentModule, and the
 * built component injects the fragment and supplies its presenter.
 */
package ru.cyvatix.screen.purchasebrowser.passengers

import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.FragmentModule

interface PassengersBottomSheetComponent {

    fun inject(fragment: PassengersBottomSheetFragment)

    fun passengersBottomSheetPresenter(): PassengersBottomSheetPresenter

    interface Builder {
        fun appComponent(appComponent: AppComponent): Builder
        fun fragmentModule(fragmentModule: FragmentModule): Builder
        fun build(): PassengersBottomSheetComponent
    }
}
