/*
 * Shows a schedule board with one row per ScheduleViewModel, holding a departure time and an
 * optional return time inflated from item_schedule_board. The list is fixed at construction and
 * this adapter has no setter, so showing a new schedule means creating a new adapter. The holder
 * finds its views through synthetic lookups on containerView.
 */
package cyvatix.flights.search.directtickets.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cyvatix.flights.search.directtickets.DirectTicketsViewModel.ItemViewModel.ScheduleViewModel
import cyvatix.flights.search.directtickets.R

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_schedule_board.view.departureTime
import kotlinx.android.synthetic.main.item_schedule_board.view.returnTime

internal class ScheduleBoardAdapter(
    private val items: List<ScheduleViewModel>
) : RecyclerView.Adapter<ScheduleBoardAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is false because RecyclerView attaches the view itself, and passing parent
        // still gives it the right layout params.
        val view = inflater.inflate(R.layout.item_schedule_board, parent, false) as View
        return ViewHolder(containerView = view)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Every position returns the same layout id, so all rows share one view type and
     * onCreateViewHolder can ignore viewType.
     */
    override fun getItemViewType(position: Int): Int = R.layout.item_schedule_board

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(schedule = items[position])
    }

    internal class ViewHolder(
        override val containerView: View
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun bind(schedule: ScheduleViewModel) {
            with(schedule) {
                // INVISIBLE keeps the departure slot's space in the layout, while a missing return
                // time uses GONE and removes its space.
                containerView.departureTime.visibility = if (departureTime != null)  VISIBLE else INVISIBLE
                // Text is set even when null, which clears text left over from a recycled row.
                containerView.departureTime.text = departureTime
                containerView.returnTime.visibility = if (returnTime != null) VISIBLE else GONE
                containerView.returnTime.text = returnTime
            }
        }
    }
}
