package ru.cyvatix.screen.documents.router

import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider
import ru.cyvatix.screen.documents.view.DocumentCreationActivity

/** Where the documents list leads: the document form. */
class DocumentsRouter(private val activityProvider: BaseActivityProvider) {

    /** The form of the document [documentId], or an empty one when null. */
    fun openDocument(documentId: Int?) {
        val activity = activityProvider.activity ?: return
        activity.startActivity(DocumentCreationActivity.createIntent(activity, documentId))
    }
}
