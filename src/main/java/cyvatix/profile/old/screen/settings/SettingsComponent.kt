/*
 * SettingsFragment builds this through DaggerSettingsComponent, passing the app component and a
 * view module, and takes only the presenter from it.
 */
package cyvatix.profile.old.screen.settings

import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.ViewModule

/** The profile's settings screen. */
interface SettingsComponent {

    fun getSettingsPresenter(): SettingsPresenter

    interface Builder {
        fun appComponent(appComponent: AppComponent): Builder
        fun viewModule(viewModule: ViewModule): Builder
        fun build(): SettingsComponent
    }
}
