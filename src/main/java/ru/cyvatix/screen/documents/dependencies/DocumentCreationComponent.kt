/*
 * Wires the add-or-edit document screen from the app component and a FragmentModule: it can inject
 * a DocumentCreationFragment and hand out the DocumentCreationPresenter that loads, saves and
 * closes the document.
 */
package ru.cyvatix.screen.documents.dependencies

import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.FragmentModule
import ru.cyvatix.screen.documents.presenter.DocumentCreationPresenter
import ru.cyvatix.screen.documents.view.DocumentCreationFragment

/** The screen that adds a document or edits one. */
interface DocumentCreationComponent {

    fun inject(fragment: DocumentCreationFragment)

    fun getPresenter(): DocumentCreationPresenter

    interface Builder {
        fun fragmentModule(fragmentModule: FragmentModule): Builder
        fun appComponent(appComponent: AppComponent): Builder
        fun build(): DocumentCreationComponent
    }
}
