/*
 * Shows the document form's pickers as plain item-list dialogs and closes the form. Both pickers
 * turn their options into display names in list order, so a tapped position maps straight back to
 * the option at the same index. Nothing is shown or finished while no activity is at hand.
 */
package ru.cyvatix.screen.documents.router

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import cyvatix.common.navigation.AppRouter
import ru.cyvatix.base.R
import ru.cyvatix.db.objects.PersonalInfo
import ru.cyvatix.repositories.countries.Country
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider

/** Where the document form leads: its pickers (a list to pick one from) and back. */
class DocumentDetailsRouter(
    private val activityProvider: BaseActivityProvider,
    private val appRouter: AppRouter,
) {

    fun openCountryPicker(countries: List<Country>, onPicked: (Country) -> Unit) =
        openPicker(R.string.nationality, countries.map { it.name }) { onPicked(countries[it]) }

    fun openDocumentTypePicker(types: List<PersonalInfo.DocumentType>, onPicked: (PersonalInfo.DocumentType) -> Unit) {
        val activity = activityProvider.activity ?: return
        // A type with no string resource (id 0) is shown by its constant name.
        val names = types.map { type ->
            PersonalInfo.getDocumentStringId(type).let { if (it == 0) type.name else activity.getString(it) }
        }
        openPicker(R.string.document_type, names) { onPicked(types[it]) }
    }

    /** Closes the form's screen. */
    fun close() {
        activityProvider.activity?.finish()
    }

    /**
     * which is the tapped row's position in names.
     */
    private fun openPicker(@StringRes title: Int, names: List<String>, onPicked: (Int) -> Unit) {
        val activity = activityProvider.activity ?: return
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setItems(names.toTypedArray()) { _, which -> onPicked(which) }
            .show()
    }
}
