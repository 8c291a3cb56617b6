/*
 * Declares the agencies screen component for a subscribed ticket. Its builder takes the app
 * component, the fragment module and the subscription's initial params, and the built component
 * hands out the presenter.
 */
package ru.cyvatix.screen.agencies.dependency

import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.FragmentModule
import ru.cyvatix.screen.agencies.params.SubscriptionAgenciesInitialParams
import ru.cyvatix.screen.agencies.presenter.AgenciesPresenter

/** The agencies screen of a subscribed ticket. */
interface SubscriptionsAgenciesComponent {

    val agenciesPresenter: AgenciesPresenter

    interface Builder {
        fun appComponent(appComponent: AppComponent): Builder
        fun fragmentModule(fragmentModule: FragmentModule): Builder
        fun initialParams(initialParams: SubscriptionAgenciesInitialParams): Builder
        fun build(): SubscriptionsAgenciesComponent
    }
}
