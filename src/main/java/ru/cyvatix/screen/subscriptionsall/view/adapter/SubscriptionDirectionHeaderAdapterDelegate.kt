/*
 * Builds the header of a direction group in the all-subscriptions list, showing a line of IATA
 * codes and a line of place names for a TripRoute. A complex route joins every trip point in
 * order, choosing each separator from the next point's newStart flag. A simple route formats only
 * the first and last points through string resources. Each holder keeps two StringBuilders that
 * are reused across binds and emptied after every complex-route call.
 */
package ru.cyvatix.screen.subscriptionsall.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.getString
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_subscription_direction_header.*
import ru.cyvatix.base.R
import ru.cyvatix.screen.subscriptionsall.model.TripRoute
import ru.cyvatix.screen.subscriptionsall.model.items.AllSubscriptionsListItem
import ru.cyvatix.screen.subscriptionsall.model.items.SubscriptionsDirectionHeader

class SubscriptionDirectionHeaderAdapterDelegate(
) : AbsListItemAdapterDelegate<SubscriptionsDirectionHeader, AllSubscriptionsListItem, SubscriptionDirectionHeaderAdapterDelegate.ViewHolder>() {

    override fun isForViewType(
        item: AllSubscriptionsListItem,
        items: MutableList<AllSubscriptionsListItem>,
        position: Int
    ): Boolean {
        return item is SubscriptionsDirectionHeader
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(
            (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.item_subscription_direction_header, parent, false)
        )

    override fun onBindViewHolder(
        item: SubscriptionsDirectionHeader,
        holder: ViewHolder,
        payloads: MutableList<Any>
    ) {
        holder.bind(item)
    }

    inner class ViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView), LayoutContainer {
        override val containerView: View = itemView

        /**
         * Scratch buffers are shared by all calls on this holder; getIatasTitle clears them after
         * reading, so each call starts empty.
         */
        private val sbIatas = StringBuilder()
        private val sbDirections = StringBuilder()

        fun bind(item: SubscriptionsDirectionHeader) {
            // The destructured names shadow the synthetic views, which is why the next lines reach
            // the views through this.
            val (tvIatas, tvDirections) = getIatasTitle(item.tripRoute)
            this.tvIatas.text = tvIatas
            this.tvDirection.text = tvDirections
        }

        fun getIatasTitle(tripRoute: TripRoute): Pair<String, String> {
            return if (tripRoute.isComplex) {
                // Example: points A, B, C where only C has newStart true give "A · B, C"; the
                // separator after a point depends on the point that follows it.
                tripRoute.tripPoints.forEachIndexed { index, tripPoint ->
                    val isLast = index == tripRoute.tripPoints.size - 1
                    // The last point has no successor, so its newStart is never read, which avoids
                    // indexing past the end.
                    val isNewStart = if (!isLast) tripRoute.tripPoints[index + 1].newStart else false
                    val delimiter = when {
                        isLast -> ""
                        isNewStart -> ", "
                        !isNewStart -> " · "
                        else -> ""
                    }

                    sbIatas.append("${tripPoint.iata}$delimiter")
                    sbDirections.append("${tripPoint.name}$delimiter")
                }

                // Read and clear before returning, so no text carries over into the next bind of a
                // recycled holder.
                val sbIatas = this.sbIatas.toString()
                this.sbIatas.clear()
                val sbDirections = this.sbDirections.toString()
                this.sbDirections.clear()

                sbIatas to sbDirections
            } else {
                // Only the endpoints are used; an empty point list yields empty strings instead of
                // a crash, since firstOrNull and lastOrNull return null and orEmpty turns that
                // into "".
                Pair(
                    itemView.getString(
                        R.string.direction_route_subtitle,
                        tripRoute.tripPoints.firstOrNull()?.iata.orEmpty(),
                        tripRoute.tripPoints.lastOrNull()?.iata.orEmpty(),
                    ),
                    itemView.getString(
                        R.string.range_template_en_dash,
                        tripRoute.tripPoints.firstOrNull()?.name.orEmpty(),
                        tripRoute.tripPoints.lastOrNull()?.name.orEmpty(),
                    )
                )
            }
        }
    }
}
