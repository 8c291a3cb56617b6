package ru.cyvatix.screen.documents.presenter

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import ru.cyvatix.base.R
import ru.cyvatix.db.objects.PersonalInfo
import ru.cyvatix.screen.documents.interactor.DocumentsInteractor
import ru.cyvatix.screen.documents.router.DocumentsRouter
import ru.cyvatix.screen.documents.statistics.DocumentsStatisticsInteractor
import ru.cyvatix.screen.documents.view.DocumentsItem
import ru.cyvatix.screen.documents.view.DocumentsMvpView

/**
 * The documents list: the user's documents (a signed-out user's under a header saying they stay on
 * this device), kept current after each change; a tap edits a document, "add" opens an empty form.
 */
class DocumentsPresenter(
    private val interactor: DocumentsInteractor,
    private val statisticsInteractor: DocumentsStatisticsInteractor,
    private val router: DocumentsRouter,
) : MvpBasePresenter<DocumentsMvpView>() {

    val title: Int = R.string.documents

    /** Whether the list is a screen of its own (not beside the profile, as on a tablet in landscape). */
    var isStandAlone: Boolean = true
        private set

    private val disposables = CompositeDisposable()

    fun setStandAlone(standAlone: Boolean) {
        isStandAlone = standAlone
    }

    override fun attachView(view: DocumentsMvpView) {
        super.attachView(view)
        disposables.add(
            interactor.observeDocuments()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ documents -> getView()?.setAdapterData(items(documents)) }, { getView()?.showPassengerRemoveError(it) })
        )
    }

    override fun detachView(retainInstance: Boolean) {
        disposables.clear()
        super.detachView(retainInstance)
    }

    private fun items(documents: List<PersonalInfo>): List<DocumentsItem> {
        val header = if (interactor.isUserAuthorized()) emptyList() else listOf(DocumentsItem.NotAuthorized)
        val rows = documents.map { DocumentsItem.Document(it, ::onDocumentClicked, ::onRemoveClicked) }
        return header + rows + DocumentsItem.CreateDocumentButton(::onCreateClicked) + DocumentsItem.Help
    }

    private fun onDocumentClicked(document: PersonalInfo) = router.openDocument(document.id)

    private fun onCreateClicked() = router.openDocument(null)

    private fun onRemoveClicked(document: PersonalInfo) {
        disposables.add(
            interactor.removeDocument(document)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, { getView()?.showPassengerRemoveError(it) })
        )
    }
}
