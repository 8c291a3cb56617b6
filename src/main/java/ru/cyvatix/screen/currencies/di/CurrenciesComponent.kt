/*
 * Supplies the currency screen's presenter; its builder takes the app component and a
 * FragmentModule, which CurrenciesFragment passes on each createPresenter call.
 */
package ru.cyvatix.screen.currencies.di

import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.FragmentModule
import ru.cyvatix.screen.currencies.CurrenciesPresenter

/** The currency choice screen. */
interface CurrenciesComponent {

    fun getPresenter(): CurrenciesPresenter

    interface Builder {
        fun fragmentModule(fragmentModule: FragmentModule): Builder
        fun appComponent(appComponent: AppComponent): Builder
        fun build(): CurrenciesComponent
    }
}
