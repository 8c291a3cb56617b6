package ru.cyvatix.screen.documents.view

import com.hannesdorfmann.mosby.mvp.MvpView
import ru.cyvatix.repositories.documents.DocumentDetailsViewData

/** The screen that adds or edits a document. */
interface DocumentCreationMvpView : MvpView {
    fun showDocument(data: DocumentDetailsViewData)
    fun showSaveError(throwable: Throwable)
}
