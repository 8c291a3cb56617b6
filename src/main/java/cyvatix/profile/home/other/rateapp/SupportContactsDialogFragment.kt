/*
 * Lists support contacts as tappable rows. create() splits each contact into its code and value
 * and stores them as two parallel string lists in the arguments; onViewCreated reads them back,
 * pairs them by index and inflates one row per pair, labelled with the code and opening the value
 * as a URI on tap.
 */
package cyvatix.profile.home.other.rateapp

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import cyvatix.profile.R
import ru.cyvatix.screen.supportcontacts.PresentationSupportContact

/** Support's contacts, offered to a user who rated the app badly; a tap opens the contact. */
class SupportContactsDialogFragment : Fragment(R.layout.dialog_app_rate_support_contacts) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<LinearLayout>(R.id.rateAppSupportContacts)
        // Throws if no arguments were set, which create() always does.
        val args = requireArguments()
        val codes = args.getStringArrayList(ARG_CODES).orEmpty()
        val values = args.getStringArrayList(ARG_VALUES).orEmpty()
        // zip stops at the shorter list: 3 codes and 2 values give 2 rows; a missing list reads as
        // empty and gives none.
        codes.zip(values).forEach { (code, value) ->
            val row = LayoutInflater.from(view.context).inflate(R.layout.item_profile_home_row, list, false) as TextView
            row.text = code
            row.setOnClickListener { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(value))) }
            list.addView(row)
        }
    }

    companion object {
        private const val ARG_CODES = "codes"
        private const val ARG_VALUES = "values"

        fun create(contacts: List<PresentationSupportContact>) = SupportContactsDialogFragment().apply {
            arguments = bundleOf(
                ARG_CODES to ArrayList(contacts.map { it.contact.code }),
                ARG_VALUES to ArrayList(contacts.map { it.contact.value }),
            )
        }
    }
}
