/*
 * A Dagger component that fills SettingsDialog's fields from the bindings AppComponent exposes
 * plus FragmentModule. Its builder needs both of them set before build.
 */
package ru.cyvatix.ui.dialogs.settings.di

import dagger.Component
import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.FragmentModule
import ru.cyvatix.ui.dialogs.settings.SettingsDialog

@Component(dependencies = [AppComponent::class], modules = [FragmentModule::class])
interface SettingsDialogComponent {

    fun inject(settingsDialog: SettingsDialog)

    @Component.Builder
    interface Builder {
        fun appComponent(appComponent: AppComponent): Builder
        fun fragmentModule(fragmentModule: FragmentModule): Builder
        fun build(): SettingsDialogComponent
    }
}
