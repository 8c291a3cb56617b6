/*
 * Binds the support section of the profile home list. It finds SupportViewModel through the host
 * fragment, wires the find-ticket button, and redraws two lists of rows on each state change.
 * Category rows open their FAQ category and contact rows open their contact. The subscription goes
 * into the fragment's view disposables, so its lifetime follows theirs.
 */
package cyvatix.profile.home.support

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cyvatix.profile.R
import cyvatix.profile.home.ProfileHomeFragment
import cyvatix.profile.home.ProfileHomeItem
import cyvatix.profile.home.ProfileSectionDelegate
import io.reactivex.rxkotlin.addTo

/** The FAQ's first categories and the support contacts (a locked one is disabled). */
class SupportDelegate : ProfileSectionDelegate(ProfileHomeItem.CONTACT_US, R.layout.item_profile_home_support) {

    override fun bind(view: View, fragment: ProfileHomeFragment) {
        val viewModel = fragment.viewModel(SupportViewModel::class.java)
        val categoriesView = view.findViewById<ViewGroup>(R.id.profileFaqCategories)
        val contactsView = view.findViewById<ViewGroup>(R.id.profileSupportContacts)
        view.findViewById<View>(R.id.profileFindTicket).setOnClickListener { viewModel.onFindTicketClicked() }
        // The state arrives on the main thread, so the subscriber may change views. Each state
        // rebuilds both lists from scratch, removing the old rows first so that a repeated state
        // does not duplicate them.
        viewModel.stateObservable
            .subscribe { state ->
                categoriesView.removeAllViews()
                state.faqCategories.forEach { category ->
                    categoriesView.addView(row(categoriesView, category.categoryName) { viewModel.onFaqCategoryClicked(category) })
                }
                contactsView.removeAllViews()
                state.contacts.forEach { contact ->
                    contactsView.addView(row(contactsView, contact.contact.code) { viewModel.onContactClicked(contact) }
                        .apply { isEnabled = !contact.locked })
                }
            }
            .addTo(fragment.viewDisposables)
    }

    /**
     * Inflates with attachToRoot false, so the caller adds the row to its parent; the row's click
     * runs onClick.
     */
    private fun row(parent: ViewGroup, text: String, onClick: () -> Unit): TextView =
        (LayoutInflater.from(parent.context).inflate(R.layout.item_profile_home_row, parent, false) as TextView).apply {
            this.text = text
            setOnClickListener { onClick() }
        }
}
