/*
 * Dagger component for the app info screen: AppComponent supplies the shared objects,
 * FragmentModule adds its own, and the presenter is exposed as a property.
 */
package cyvatix.profile.old.screen.appinfo

import dagger.Component
import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.FragmentModule

@Component(dependencies = [AppComponent::class], modules = [FragmentModule::class])
interface AppInfoComponent {

    val providePresenter: AppInfoPresenter

    /**
     * appComponent must be set before build(), because it is a component dependency.
     */
    @Component.Builder
    interface Builder {
        fun appComponent(appComponent: AppComponent): Builder
        fun fragmentModule(fragmentModule: FragmentModule): Builder
        fun build(): AppInfoComponent
    }
}
