package cyvatix.flights.booking.assisted.error.networkerror

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.domain.model.BookingStep
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import ru.cyvatix.ui.fragment.BaseFragment

/**
 * Alert for a booking call that didn't reach the server. "Retry" closes it and asks the failed
 * step's screen to call again (networkErrorResult). Closing it gives the call up: the order can't
 * be started without its first call, so a failed init leaves the flow; a later step stays on its
 * screen.
 */
class NetworkErrorFragment : BaseFragment() {

    private val networkError: NetworkErrorModel by lazy {
        Json.decodeFromString(checkNotNull(requireArguments().getString(ARG_NETWORK_ERROR)))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_assisted_booking_network_error, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.retryButton).setOnClickListener { retry() }
        view.findViewById<View>(R.id.backButton).setOnClickListener { cancel() }
    }

    override fun onBackPressed(): Boolean {
        cancel()
        return true
    }

    private fun retry() {
        appComponent().appRouter().back()
        publishNetworkErrorResult(NetworkErrorResult.Retry(networkError))
    }

    private fun cancel() {
        publishNetworkErrorResult(NetworkErrorResult.Cancel(networkError))
        if (networkError.bookingStep == BookingStep.INIT) {
            requireActivity().finish()
        } else {
            appComponent().appRouter().back()
        }
    }

    companion object {

        private const val ARG_NETWORK_ERROR = "network_error"

        fun create(bookingStep: BookingStep): NetworkErrorFragment {
            return NetworkErrorFragment().apply {
                arguments = bundleOf(ARG_NETWORK_ERROR to Json.encodeToString(NetworkErrorModel(bookingStep)))
            }
        }
    }
}
