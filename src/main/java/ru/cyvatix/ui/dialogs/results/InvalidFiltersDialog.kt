/*
 * show adds a new instance under TAG. onCreate injects SearchDataRepository, and onViewCreated
 * then puts the current search's proposal count into the message. The count is read once, when the
 * view is made.
 */
package ru.cyvatix.ui.dialogs.results

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import ru.cyvatix.base.R
import ru.cyvatix.di.AppComponent
import ru.cyvatix.repositories.searching.SearchDataRepository
import ru.cyvatix.ui.dialogs.base.AsAlertDialog
import ru.cyvatix.ui.dialogs.results.di.DaggerResultsDialogsComponent
import javax.inject.Inject

/**
 * Tells that the chosen filters leave no ticket of the search, and how many tickets the search
 * found without them.
 */
class InvalidFiltersDialog : AsAlertDialog() {

    @Inject
    lateinit var searchDataRepository: SearchDataRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before onViewCreated reads the lateinit field, since reading it before
        // injection throws.
        DaggerResultsDialogsComponent.factory().create(AppComponent.get()).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(R.string.dialog_invalid_filters_title)
        // With 42 proposals the message shows 42; with no search data it shows 0.
        setMessage(R.string.dialog_invalid_filters_content, searchDataRepository.searchData?.proposals?.size ?: 0)
        setPositiveBtnText(R.string.dialog_invalid_filters_btn_ok)
        // The negative button gets empty text, which leaves OK as the only labelled answer.
        setNegativeBtnText("")
    }

    companion object {
        private const val TAG = "InvalidFiltersDialog"

        /**
         * Each call adds a new instance; an earlier dialog with the same tag is not removed.
         */
        fun show(fragmentManager: FragmentManager) {
            InvalidFiltersDialog().show(fragmentManager, TAG)
        }
    }
}
