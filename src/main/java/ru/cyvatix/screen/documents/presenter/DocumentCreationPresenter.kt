/*
 * Drives the add-or-edit document screen. documentId must be set before the view attaches for a
 * stored document to be loaded, turned into form data and shown. On save the form and the same id
 * go to DocumentDetailsInteractor, and success closes the screen through the router. Both requests
 * run on the io scheduler and report on the main thread.
 */
package ru.cyvatix.screen.documents.presenter

import androidx.work.WorkManager
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import ru.cyvatix.BusProvider
import ru.cyvatix.db.objects.PersonalInfo
import ru.cyvatix.repositories.documents.DocumentDetailsViewData
import ru.cyvatix.screen.documents.interactor.DocumentDetailsInteractor
import ru.cyvatix.screen.documents.model.DocumentTypesConfig
import ru.cyvatix.screen.documents.router.DocumentDetailsRouter
import ru.cyvatix.screen.documents.statistics.DocumentsStatisticsInteractor
import ru.cyvatix.screen.documents.view.DocumentCreationMvpView

/**
 * Adds a document or edits the document [documentId]: shows the stored one, saves the checked
 * form in its place and closes the screen.
 */
class DocumentCreationPresenter(
    private val interactor: DocumentDetailsInteractor,
    private val router: DocumentDetailsRouter,
    private val statisticsInteractor: DocumentsStatisticsInteractor,
    private val eventBus: BusProvider,
    private val workManager: WorkManager,
    private val documentsStatisticsInteractor: DocumentsStatisticsInteractor,
) : MvpBasePresenter<DocumentCreationMvpView>() {

    var documentId: Int? = null

    private val disposables = CompositeDisposable()

    override fun attachView(view: DocumentCreationMvpView) {
        super.attachView(view)
        // Without an id nothing is loaded and the form starts empty, for a new document.
        val id = documentId ?: return
        disposables.add(
            interactor.loadDocument(id)
                .map(::toViewData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ getView()?.showDocument(it) }, { getView()?.showSaveError(it) })
        )
    }

    override fun detachView(retainInstance: Boolean) {
        // clear drops a pending load or save so its result never reaches a detached view, and
        // leaves the container usable for the next attach.
        disposables.clear()
        super.detachView(retainInstance)
    }

    fun getDocumentTypesConfig(countryCode: String): DocumentTypesConfig = interactor.getDocumentTypesConfig(countryCode)

    /** [data] is the form that its fields' checks passed. */
    fun onSaveClicked(data: DocumentDetailsViewData) {
        // Saving under documentId replaces the edited document; after a failure the screen stays
        // open, since only success calls close.
        disposables.add(
            interactor.saveDocument(data, documentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ router.close() }, { getView()?.showSaveError(it) })
        )
    }

    private fun toViewData(document: PersonalInfo) = DocumentDetailsViewData(
        documentNumber = document.documentNumber.orEmpty(),
        documentType = document.documentType ?: PersonalInfo.DocumentType.NAN,
        firstName = document.firstName,
        lastName = document.lastName,
        secondName = document.secondName.orEmpty(),
        noSecondName = document.secondName == null,
        birthday = document.birthday.orEmpty(),
        expirationDate = document.expirationDate,
        withoutExpirationDate = document.isWithoutExpirationDate,
        gender = document.sex,
        countryName = document.nationality.orEmpty(),
        countryCode = document.countryCode,
    )
}
