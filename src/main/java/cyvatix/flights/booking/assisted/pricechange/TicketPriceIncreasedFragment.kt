/*
 * Shows a ticket price rise and lets the user accept or decline it. The change travels as JSON in
 * the fragment's arguments and is decoded when the view model is first needed. The decoded change
 * seeds a component built on the hosting activity's component. The view shows the rise and the new
 * price, and forwards both buttons and system back to the view model.
 */
package cyvatix.flights.booking.assisted.pricechange

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import cyvatix.flights.booking.assisted.AssistedBookingActivity
import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.pricechange.di.DaggerTicketPriceIncreasedComponent
import cyvatix.flights.booking.assisted.pricechange.model.TicketPriceChangeModel
import cyvatix.flights.booking.assisted.util.format
import cyvatix.flights.booking.assisted.util.priceChangeSpannedString
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import ru.cyvatix.ui.fragment.BaseFragment

/**
 * The alert for a ticket price that went up: the rise, the new price, and the choice to go on at
 * it or not to book. The system back declines too.
 */
class TicketPriceIncreasedFragment : BaseFragment() {

    /**
     * This is lazy so the arguments and activity are read only once the view exists. The first
     * access, in onViewCreated, triggers both the decode and the graph build.
     */
    private val viewModel: TicketPriceIncreasedViewModel by lazy {
        val priceChangeInfo: TicketPriceChangeModel =
            Json.decodeFromString(checkNotNull(requireArguments().getString(ARG_PRICE_CHANGE)))
        val component = DaggerTicketPriceIncreasedComponent.factory().create(
            priceChangeInfo,
            (requireActivity() as AssistedBookingActivity).component,
        )
        // After a recreation the provider returns the view model already stored for this fragment,
        // so the factory from the new component goes unused.
        ViewModelProvider(this, component.viewModelFactory).get(TicketPriceIncreasedViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_assisted_booking_ticket_price_increased, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val priceChangeInfo = viewModel.priceChangeInfo
        view.findViewById<TextView>(R.id.priceView).text =
            priceChangeSpannedString(priceChangeInfo.priceChange, requireContext())
        view.findViewById<TextView>(R.id.totalPriceView).text =
            getString(R.string.assisted_booking_ticket_price_increased_message, priceChangeInfo.newTicketPrice.format())
        view.findViewById<View>(R.id.confirmButton).setOnClickListener { viewModel.onContinueClicked() }
        view.findViewById<View>(R.id.rejectButton).setOnClickListener { viewModel.onDeclineClicked() }
    }

    override fun onBackPressed(): Boolean {
        viewModel.onDeclineClicked()
        // Returning true marks back as handled, so the screen does not simply close; the view
        // model's decline path decides what happens.
        return true
    }

    companion object {

        private const val ARG_PRICE_CHANGE = "price_change"

        fun create(priceChangeInfo: TicketPriceChangeModel): TicketPriceIncreasedFragment {
            return TicketPriceIncreasedFragment().apply {
                // The model is serialised to a string so it survives in the Bundle when the
                // fragment is recreated from saved state.
                arguments = bundleOf(ARG_PRICE_CHANGE to Json.encodeToString(priceChangeInfo))
            }
        }
    }
}
