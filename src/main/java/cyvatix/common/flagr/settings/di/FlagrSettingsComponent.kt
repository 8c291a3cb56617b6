/*
 * Component contract of the flagr settings screen: built from its outside dependencies, it hands
 * out the view model factory.
 */
package cyvatix.common.flagr.settings.di

import androidx.lifecycle.ViewModelProvider

interface FlagrSettingsComponent {

    fun getViewModelFactory(): ViewModelProvider.Factory

    interface Factory {
        fun create(flagrSettingsDependencies: FlagrSettingsDependencies): FlagrSettingsComponent
    }
}
