/*
 * Builds its own Dagger component and presenter each time its view is created, gives the presenter
 * the edited document's id, and lets the details view ask the presenter for the document types of
 * each country. Save reads the fields and passes them on only when all of them are valid. The
 * presenter is attached once the view is ready and detached when the view goes.
 */
package ru.cyvatix.screen.documents.view

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import ru.cyvatix.base.R
import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.FragmentModule
import ru.cyvatix.repositories.documents.DocumentDetailsViewData
import ru.cyvatix.screen.documents.dependencies.DaggerDocumentCreationComponent
import ru.cyvatix.screen.documents.model.DocumentTypesConfig
import ru.cyvatix.screen.documents.model.DocumentTypesConfigProvider
import ru.cyvatix.screen.documents.presenter.DocumentCreationPresenter
import ru.cyvatix.ui.toast.Toasts

/** The document form with its save button; its argument is the id of the document edited, none for a new one. */
class DocumentCreationFragment : Fragment(R.layout.fragment_document_creation), DocumentCreationMvpView {

    private lateinit var presenter: DocumentCreationPresenter
    private lateinit var details: DocumentDetailsView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val component = DaggerDocumentCreationComponent.builder()
            .appComponent(AppComponent.get())
            .fragmentModule(FragmentModule(this))
            .build()
        component.inject(this)
        presenter = component.getPresenter()
        // containsKey makes a missing argument null, meaning a new document, rather than id 0.
        presenter.documentId = arguments?.takeIf { it.containsKey(ARG_DOCUMENT_ID) }?.getInt(ARG_DOCUMENT_ID)

        details = view.findViewById(R.id.vDocumentDetails)
        details.documentTypesConfigProvider = object : DocumentTypesConfigProvider {
            // Each call goes to the presenter, so the config for a country code is whatever the
            // presenter answers at that moment.
            override fun getConfig(countryCode: String): DocumentTypesConfig = presenter.getDocumentTypesConfig(countryCode)
        }
        view.findViewById<View>(R.id.btnSave).setOnClickListener {
            // A wrong field shows its error and the form stays.
            val data = try {
                details.retrieveFilledData()
            } catch (e: IllegalArgumentException) {
                // retrieveFilledData has already marked the wrong fields, so nothing is saved.
                return@setOnClickListener
            }
            presenter.onSaveClicked(data)
        }
        // Attached last: showDocument writes into details, which is only set above.
        presenter.attachView(this)
    }

    override fun onDestroyView() {
        presenter.detachView(false)
        super.onDestroyView()
    }

    override fun showDocument(data: DocumentDetailsViewData) {
        details.setData(data)
    }

    override fun showSaveError(throwable: Throwable) {
        Toasts.showUnknownError(context, throwable)
    }

    companion object {
        private const val ARG_DOCUMENT_ID = "document_id"

        fun create(documentId: Int?): DocumentCreationFragment = DocumentCreationFragment().apply {
            // A new document gets no arguments at all, so onViewCreated finds no key.
            if (documentId != null) arguments = bundleOf(ARG_DOCUMENT_ID to documentId)
        }
    }
}
