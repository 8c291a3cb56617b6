/*
 * Binds the information section when its view is created. Taps on the version text and on the
 * licence row become actions on InformationViewModel. Each state shows as the formatted name and
 * version, and each event shows a short toast. Both subscriptions go into the fragment's
 * viewDisposables, so they end when the fragment's view is destroyed.
 */
package cyvatix.profile.home.information

import android.view.View
import android.widget.TextView
import android.widget.Toast
import cyvatix.profile.R
import cyvatix.profile.home.ProfileHomeFragment
import cyvatix.profile.home.ProfileHomeItem
import cyvatix.profile.home.ProfileSectionDelegate
import io.reactivex.rxkotlin.addTo

/** The app's name and version (a tap copies them) and the licence agreement. */
class InformationDelegate : ProfileSectionDelegate(ProfileHomeItem.INFORMATION, R.layout.item_profile_home_information) {

    override fun bind(view: View, fragment: ProfileHomeFragment) {
        val viewModel = fragment.viewModel(InformationViewModel::class.java)
        val versionView = view.findViewById<TextView>(R.id.profileAppVersion)
        versionView.setOnClickListener { viewModel.handleAction(ApplicationInfoClicked) }
        view.findViewById<View>(R.id.profileLicense).setOnClickListener { viewModel.handleAction(LicenseAgreementClicked) }
        // Each new state rewrites the text. The pattern takes two arguments, the title first and
        // then the version.
        viewModel.stateObservable
            .subscribe { versionView.text = view.context.getString(R.string.application_name_pattern, it.applicationTitle, it.applicationVersion) }
            .addTo(fragment.viewDisposables)
        viewModel.eventObservable
            .subscribe { event ->
                val message = when (event) {
                    AppVersionClipped -> R.string.profile_app_version_copied
                    NoInternetConnection -> R.string.search_toast_no_internet_connection
                }
                Toast.makeText(view.context, message, Toast.LENGTH_SHORT).show()
            }
            .addTo(fragment.viewDisposables)
    }
}
