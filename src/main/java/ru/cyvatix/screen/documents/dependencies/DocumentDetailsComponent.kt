package ru.cyvatix.screen.documents.dependencies

import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.ViewModule
import ru.cyvatix.screen.documents.presenter.DocumentDetailsPresenter

/** The document form's fields (a document's type, number, dates, names, nationality, gender). */
interface DocumentDetailsComponent {

    fun getDocumentDetailsPresenter(): DocumentDetailsPresenter

    interface Builder {
        fun viewModule(viewModule: ViewModule): Builder
        fun appComponent(appComponent: AppComponent): Builder
        fun build(): DocumentDetailsComponent
    }
}
