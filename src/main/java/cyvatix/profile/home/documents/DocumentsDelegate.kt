/*
 * Makes the whole documents row clickable. Each tap fetches DocumentsViewModel from the fragment
 * at that moment, not at bind time, and then calls onDocumentsClicked.
 */
package cyvatix.profile.home.documents

import android.view.View
import cyvatix.profile.R
import cyvatix.profile.home.ProfileHomeFragment
import cyvatix.profile.home.ProfileHomeItem
import cyvatix.profile.home.ProfileSectionDelegate

/** The documents row: it opens the passenger documents list. */
class DocumentsDelegate : ProfileSectionDelegate(ProfileHomeItem.DOCUMENTS, R.layout.item_profile_home_documents) {

    override fun bind(view: View, fragment: ProfileHomeFragment) {
        view.setOnClickListener { fragment.viewModel(DocumentsViewModel::class.java).onDocumentsClicked() }
    }
}
