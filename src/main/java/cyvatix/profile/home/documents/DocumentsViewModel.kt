/*
 * Turns a tap on the documents row into opening the documents list through DocumentsRouter, which
 * pushes a new DocumentsFragment.
 */
package cyvatix.profile.home.documents

class DocumentsViewModel(
    private val documentsRouter: cyvatix.profile.home.documents.DocumentsRouter,
    private val commonDocumentsInteractor: ru.cyvatix.repositories.subscriptions.CommonDocumentsInteractor,
    private val documentsStatisticsInteractor: ru.cyvatix.screen.documents.statistics.DocumentsStatisticsInteractor,
) : androidx.lifecycle.ViewModel() {

    fun onDocumentsClicked() = documentsRouter.openDocuments()
}
