/*
 * Gives the documents list its DocumentsPresenter, exposed as passengersPresenter and built from
 * the app component and a ViewModule.
 */
package ru.cyvatix.screen.documents.dependencies

import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.ViewModule
import ru.cyvatix.screen.documents.presenter.DocumentsPresenter

/** The profile's documents list. */
interface DocumentsComponent {

    val passengersPresenter: DocumentsPresenter

    interface Builder {
        fun appComponent(appComponent: AppComponent): Builder
        fun viewModule(viewModule: ViewModule): Builder
        fun build(): DocumentsComponent
    }
}
