/*
 * Declares the agencies screen component for a ticket of the search results. Its builder takes the
 * app component, the fragment module and the initial params, and the built component hands out the
 * screen's presenter.
 */
package ru.cyvatix.screen.agencies.dependency

import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.FragmentModule
import ru.cyvatix.screen.agencies.params.ResultsAgenciesInitialParams
import ru.cyvatix.screen.agencies.presenter.AgenciesPresenter

/** The agencies screen of a ticket of the search results. */
interface ResultAgenciesComponent {

    val agenciesPresenter: AgenciesPresenter

    interface Builder {
        fun appComponent(appComponent: AppComponent): Builder
        fun fragmentModule(fragmentModule: FragmentModule): Builder
        /**
         * These params carry the ticket sign that ResultAgenciesModule passes on to the
         * interactor.
         */
        fun initialParams(initialParams: ResultsAgenciesInitialParams): Builder
        fun build(): ResultAgenciesComponent
    }
}
