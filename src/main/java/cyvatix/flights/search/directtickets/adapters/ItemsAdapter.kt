/*
 * Feeds ticket rows to a RecyclerView through the adapter-delegates library, which picks a
 * delegate for each row. The schedule delegate gets the click listener, the bottom-corner callback
 * and the shared view pool, while the layover delegate gets only the listener. The item list is
 * set from outside through the base adapter.
 */
package cyvatix.flights.search.directtickets.adapters

import androidx.recyclerview.widget.RecyclerView

import cyvatix.flights.search.directtickets.DirectTicketsViewModel
import cyvatix.flights.search.directtickets.delegates.items.LayoverItemDelegate
import cyvatix.flights.search.directtickets.delegates.items.ScheduleItemDelegate
import cyvatix.flights.search.directtickets.listener.OnDirectTicketsItemClickListener

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter

internal class ItemsAdapter(
    private val listener: OnDirectTicketsItemClickListener,
    private val shouldRoundBottomCorners: (position: Int) -> Boolean,
    private val recycledViewPool: RecyclerView.RecycledViewPool,
) : ListDelegationAdapter<List<DirectTicketsViewModel.ItemViewModel>>() {

    /**
     * Each delegate is registered under its own VIEW_TYPE constant, so the two constants must
     * differ for both row kinds to map to separate delegates.
     */
    init {
        delegatesManager.addDelegate(ScheduleItemDelegate.VIEW_TYPE, ScheduleItemDelegate(
            listener = listener,
            shouldRoundBottomCorners = shouldRoundBottomCorners,
            recycledViewPool = recycledViewPool
        ))
        delegatesManager.addDelegate(LayoverItemDelegate.VIEW_TYPE, LayoverItemDelegate(
            listener = listener
        ))
    }
}
