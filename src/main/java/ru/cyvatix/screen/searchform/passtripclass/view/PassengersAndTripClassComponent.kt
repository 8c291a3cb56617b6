/*
 * Gives the passengers and trip class picker its presenter; the picker fragment builds one through
 * Factory from the app-wide component.
 */
package ru.cyvatix.screen.searchform.passtripclass.view

import ru.cyvatix.di.AppComponent
import ru.cyvatix.screen.searchform.passtripclass.presenter.PassTripClassPresenter

/** The passengers and trip class picker's presenter. */
interface PassengersAndTripClassComponent {

    val presenter: PassTripClassPresenter

    interface Factory {
        fun create(appComponent: AppComponent): PassengersAndTripClassComponent
    }
}
