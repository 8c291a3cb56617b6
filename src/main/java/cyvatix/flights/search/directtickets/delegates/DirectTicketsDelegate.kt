/*
 * Claims list positions holding a DirectTicketsViewModel. It inflates item_direct_tickets as a
 * DirectTicketsView and gives it the listener, the animator and a row pool once, when the view is
 * created. On each bind it turns loading off and binds the model.
 */
package cyvatix.flights.search.directtickets.delegates

import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import cyvatix.flights.search.directtickets.DirectTicketsView
import cyvatix.flights.search.directtickets.DirectTicketsViewModel
import cyvatix.flights.search.directtickets.R
import cyvatix.flights.search.directtickets.listener.OnDirectTicketsItemClickListener

/**
 * Shows a [DirectTicketsViewModel] of any list of items as a [DirectTicketsView]; the views share
 * one pool for their rows and the given animator for their title's shimmer.
 */
class DirectTicketsDelegate<T : Any>(
    private val listener: OnDirectTicketsItemClickListener,
    private val animator: ValueAnimator,
) : AdapterDelegate<List<T>>() {

    /**
     * There is one pool per delegate, handed to every view it creates, so their inner lists can
     * reuse row views among themselves.
     */
    private val recycledViewPool = RecyclerView.RecycledViewPool()

    /**
     * T can be any type, so the check is by runtime type; the cast in onBindViewHolder depends on
     * it.
     */
    override fun isForViewType(items: List<T>, position: Int): Boolean =
        items[position] is DirectTicketsViewModel

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The cast requires the layout's root to be a DirectTicketsView.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_direct_tickets, parent, false) as DirectTicketsView
        view.setup(listener, animator, recycledViewPool)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(
        items: List<T>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>,
    ) {
        val view = (holder as ViewHolder).view
        view.setLoading(false)
        view.bind(items[position] as DirectTicketsViewModel)
    }

    class ViewHolder(val view: DirectTicketsView) : RecyclerView.ViewHolder(view)
}
