/*
 * Builds from an AppComponent through Factory and fills the injected fields of
 * DevSettingsFragment.
 */
package cyvatix.common.devsettings.di

import cyvatix.common.devsettings.ui.DevSettingsFragment
import ru.cyvatix.di.AppComponent

interface DevSettingsComponent {

    fun inject(devSettingsFragment: DevSettingsFragment)

    interface Factory {
        fun create(appComponent: AppComponent): DevSettingsComponent
    }
}
