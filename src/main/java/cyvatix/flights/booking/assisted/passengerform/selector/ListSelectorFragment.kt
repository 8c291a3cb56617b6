package cyvatix.flights.booking.assisted.passengerform.selector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.passengerform.selector.adapter.ListSelectorAdapter

/**
 * A list of strings to pick one from (gender, nationality, document type), shown in a bottom
 * sheet; the pick goes to [onItemSelected] by its position.
 */
class ListSelectorFragment : Fragment() {

    private var items: List<String> = emptyList()
    private var onItemSelected: (position: Int) -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Kept across configuration changes, because only create sets the list and where a pick goes.
        retainInstance = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_assisted_booking_list_selector, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = ListSelectorAdapter(items) { position -> onItemSelected(position) }
        }
    }

    companion object {

        fun create(items: List<String>, onItemSelected: (position: Int) -> Unit): ListSelectorFragment =
            ListSelectorFragment().apply {
                this.items = items
                this.onItemSelected = onItemSelected
            }
    }
}
