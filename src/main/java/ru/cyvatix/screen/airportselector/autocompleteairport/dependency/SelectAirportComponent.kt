/*
 * Declares what the airport picker's Dagger component provides, which is its presenter. Its
 * factory takes the app component, the fragment module and the shouldDisplayServices flag.
 */
package ru.cyvatix.screen.airportselector.autocompleteairport.dependency

import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.FragmentModule
import ru.cyvatix.screen.airportselector.autocompleteairport.presenter.SelectAirportPresenter

/**
 * The airport picker's component; DaggerSelectAirportComponent builds it.
 */
interface SelectAirportComponent {

    val selectAirportPresenter: SelectAirportPresenter

    interface Factory {
        fun create(appComponent: AppComponent, fragmentModule: FragmentModule, shouldDisplayServices: Boolean): SelectAirportComponent
    }
}
