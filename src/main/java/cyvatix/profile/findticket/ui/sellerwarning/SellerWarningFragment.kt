/*
 * Shows a warning screen whose title and OK button text are built by inserting the app name into
 * format strings; pressing OK sends the host activity a back press, so the screen closes the same
 * way the system back button would.
 */
package cyvatix.profile.findticket.ui.sellerwarning

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.Fragment

import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.profile.findticket.R
import kotlinx.android.synthetic.main.fragment_seller_warning.*

class SellerWarningFragment : Fragment(R.layout.fragment_seller_warning) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read once and reused by both format strings below, so the title and the button always
        // name the same app.
        val appName = getString(R.string.application_name)

        titleTextView.text = getString(R.string.support_find_ticket_seller_warning_title_format, appName)
        warningOkButton.text = getString(R.string.support_find_ticket_seller_warning_ok_format, appName)

        warningOkButton.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                requireActivity().onBackPressed()
            }
        })
    }
}
