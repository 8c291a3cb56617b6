/*
 * Shows the unexpected-error screen from a JSON-encoded UnexpectedErrorModel argument and passes
 * every click to UnexpectedErrorViewModel. The fragment is built through create, which stores the
 * encoded model. The model property decodes it on first use and feeds it, with the host activity's
 * component, into the Dagger component that supplies the ViewModel factory.
 */
package cyvatix.flights.booking.assisted.error.unexpectederror

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import cyvatix.flights.booking.assisted.AssistedBookingActivity
import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.error.unexpectederror.di.DaggerUnexpectedErrorComponent
import cyvatix.flights.booking.assisted.error.unexpectederror.model.UnexpectedErrorModel
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import ru.cyvatix.ui.fragment.BaseFragment

/**
 * Shown when a booking call failed in a way the flow can't go on from. With the gate's click
 * registered it offers the gate's own purchase page; the back button and the system back leave
 * the flow.
 */
class UnexpectedErrorFragment : BaseFragment() {

    /**
     * Decoded lazily from the string that create stored; checkNotNull throws if the fragment was
     * made without that argument.
     */
    private val model: UnexpectedErrorModel by lazy {
        Json.decodeFromString(checkNotNull(requireArguments().getString(ARG_MODEL)))
    }

    /**
     * Built on first access, so the fragment must be attached to an AssistedBookingActivity;
     * ViewModelProvider keyed to this fragment hands back the same instance on later lookups
     * instead of building a new one.
     */
    private val viewModel: UnexpectedErrorViewModel by lazy {
        val component = DaggerUnexpectedErrorComponent.factory().create(
            model,
            (requireActivity() as AssistedBookingActivity).component,
        )
        ViewModelProvider(this, component.viewModelFactory).get(UnexpectedErrorViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The same flag must later decide whether the redirect views are wired, so the layout and
        // the wiring agree.
        val layout = if (viewModel.isRedirectAvailable) {
            R.layout.fragment_assisted_booking_unexpected_error_redirect
        } else {
            R.layout.fragment_assisted_booking_unexpected_error_no_redirect
        }
        return inflater.inflate(layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.backButton).setOnClickListener { viewModel.onGoBackClicked() }
        // The message and the redirect button exist only in the redirect layout, so they are
        // looked up under the same check that chose it.
        if (viewModel.isRedirectAvailable) {
            view.findViewById<TextView>(R.id.redirectToGatePurchasePageMessageView).text =
                getString(R.string.assisted_booking_redirect_message, viewModel.gateName)
            view.findViewById<View>(R.id.redirectToGatePurchasePageButton).setOnClickListener {
                viewModel.onRedirectClicked()
            }
        }
    }

    /**
     * Returning true consumes the back press, and leaving goes through the ViewModel so the exit
     * is tracked.
     */
    override fun onBackPressed(): Boolean {
        viewModel.onGoBackClicked()
        return true
    }

    companion object {

        private const val ARG_MODEL = "unexpected_error_model"

        /**
         * The model travels as a JSON string in the arguments, which is the form the model
         * property decodes.
         */
        fun create(model: UnexpectedErrorModel): UnexpectedErrorFragment {
            return UnexpectedErrorFragment().apply {
                arguments = bundleOf(ARG_MODEL to Json.encodeToString(model))
            }
        }
    }
}
