package ru.cyvatix.ui.dialogs.results.di

import ru.cyvatix.di.AppComponent
import ru.cyvatix.ui.dialogs.results.InvalidFiltersDialog

/**
 * Injects the results' dialogs from the app's component.
 */
interface ResultsDialogsComponent {

    fun inject(dialog: InvalidFiltersDialog)

    interface Factory {
        fun create(appComponent: AppComponent): ResultsDialogsComponent
    }
}
