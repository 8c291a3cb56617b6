package cyvatix.flights.booking.assisted.error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import cyvatix.flights.booking.assisted.R
import ru.cyvatix.ui.fragment.BaseFragment

/**
 * An alert after which the booking can't go on with this offer (the ticket is sold out, the
 * prices are outdated): its only way is out of the flow, back to the ticket and its search.
 */
abstract class ErrorAlertFragment(@LayoutRes private val layout: Int) : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(layout, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.backToSearchResultsButton).setOnClickListener { leave() }
    }

    override fun onBackPressed(): Boolean {
        leave()
        return true
    }

    private fun leave() {
        requireActivity().finish()
    }
}
