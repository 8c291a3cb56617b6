/*
 * Shows two buttons for a good or a bad rating and passes each tap to its view model.
 */
package cyvatix.profile.home.other.rateapp

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import cyvatix.profile.R

/** Asks the user whether they like the app. */
class RateAppDialogFragment(
    viewModelFactory: ViewModelProvider.Factory,
) : Fragment(R.layout.fragment_rate_app_dialog) {

    /**
     * Lazy and read only inside the click listeners, so the view model is made through
     * viewModelFactory on the first tap and reused after that.
     */
    private val viewModel by viewModels<RateAppDialogViewModel> { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.rateAppGood).setOnClickListener { viewModel.onGoodClicked() }
        view.findViewById<View>(R.id.rateAppBad).setOnClickListener { viewModel.onBadClicked() }
    }
}
