/*
 * Reads the email from the arguments that wrapArgsToBundle built, shows it, and forwards the two
 * button taps to the view model, which does the routing.
 */
package cyvatix.profile.findticket.ui.checksuggestedemail

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import cyvatix.common.di.android.getDependenciesProviderHolder
import cyvatix.common.ui.util.bundleOf
import cyvatix.common.ui.util.onSafeClick
import cyvatix.profile.common.viewmodel.ViewModelFactoryDependency
import cyvatix.profile.findticket.R

/** Shows the last booking's email and asks whether the ticket went to it. */
class CheckSuggestedEmailFragment : Fragment(R.layout.fragment_check_suggested_email) {

    private val viewModel: CheckSuggestedEmailViewModel by viewModels {
        // Runs on the first access to viewModel. It takes the first ViewModelFactoryDependency
        // from the holder, and first() throws if there is none.
        getDependenciesProviderHolder().dependencies.filterIsInstance<ViewModelFactoryDependency>().first().factory()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws when there are no arguments. The router's
        // openCheckSuggestedEmailScreen always supplies them.
        view.findViewById<TextView>(R.id.emailTextView).text = requireArguments().getString(EMAIL_ARG)
        view.findViewById<View>(R.id.positiveButton).onSafeClick { viewModel.onCorrectClicked() }
        view.findViewById<View>(R.id.negativeButton).onSafeClick { viewModel.onIncorrectClicked() }
    }

    companion object {
        private const val EMAIL_ARG = "email_arg"

        /**
         * The key is private, so this is the only way to build arguments this fragment can read.
         */
        fun wrapArgsToBundle(email: String) = bundleOf(mapOf(EMAIL_ARG to email))
    }
}
