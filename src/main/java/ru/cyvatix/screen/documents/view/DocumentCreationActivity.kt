/*
 * Opens the document form in a container and passes on the document id from its intent, or no id
 * for a new document.
 */
package ru.cyvatix.screen.documents.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import ru.cyvatix.base.R
import ru.cyvatix.ui.activity.BaseActivity

/** Holds the document form ([DocumentCreationFragment]) of the document its intent names. */
class DocumentCreationActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_document_creation)
        // After recreation the fragment manager restores the form itself, so adding it again would
        // replace the one that already holds the user's input.
        if (savedInstanceState == null) {
            // hasExtra keeps an absent id as null (a new document) instead of the default 0.
            val documentId = intent.takeIf { it.hasExtra(EXTRA_DOCUMENT_ID) }?.getIntExtra(EXTRA_DOCUMENT_ID, 0)
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, DocumentCreationFragment.create(documentId))
                .commit()
        }
    }

    companion object {
        private const val EXTRA_DOCUMENT_ID = "document_id"

        fun createIntent(context: Context, documentId: Int?): Intent =
            Intent(context, DocumentCreationActivity::class.java).apply {
                if (documentId != null) putExtra(EXTRA_DOCUMENT_ID, documentId)
            }
    }
}
