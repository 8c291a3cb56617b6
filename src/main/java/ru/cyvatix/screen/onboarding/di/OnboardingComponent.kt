package ru.cyvatix.screen.onboarding.di

import dagger.Component
import ru.cyvatix.di.AppComponent
import ru.cyvatix.screen.onboarding.OnboardingFragment

/**
 * Fills the fields of [OnboardingFragment] from the app component; it exposes nothing else.
 */
@Component(dependencies = [AppComponent::class])
interface OnboardingComponent {

    fun inject(fragment: OnboardingFragment)

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent): OnboardingComponent
    }
}
