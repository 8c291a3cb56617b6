package ru.cyvatix.screen.initial.di

import dagger.Component
import ru.cyvatix.di.AppComponent
import ru.cyvatix.screen.initial.InitialFragment

/**
 * Fills the fields of [InitialFragment] from the app component; it exposes nothing else.
 */
@Component(dependencies = [AppComponent::class])
interface InitialComponent {

    fun inject(fragment: InitialFragment)

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent): InitialComponent
    }
}
