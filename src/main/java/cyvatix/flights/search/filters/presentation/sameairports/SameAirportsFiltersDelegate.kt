/*
 * Shows the same-airports filter as a switch row. The switch's checked state follows the filter's
 * observed stream, and a tap on the row calls toggle on the filter instead of setting the switch
 * directly. Each bind stops the previous subscription and subscribes to the new item's filter.
 * Recycling stops the subscription and clears the item, so the holder stops reacting to a filter
 * once it is rebound or recycled.
 */
package cyvatix.flights.search.filters.presentation.sameairports

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView

import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.flights.search.filters.impl.R
import cyvatix.flights.search.filters.presentation.FiltersListItem

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

import kotlinx.android.extensions.LayoutContainer
import timber.log.Timber

internal class SameAirportsFiltersDelegate : AbsListItemAdapterDelegate<FiltersListItem.SameAirportsFilterItem, FiltersListItem, SameAirportsFiltersDelegate.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.view_filter_switch,
            parent,
            false
        ).let(::ViewHolder)

    override fun isForViewType(item: FiltersListItem, items: MutableList<FiltersListItem>, position: Int): Boolean =
        item is FiltersListItem.SameAirportsFilterItem

    override fun onBindViewHolder(item: FiltersListItem.SameAirportsFilterItem, viewHolder: ViewHolder, payloads: MutableList<Any>) =
        viewHolder.bind(item)

    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        super.onViewRecycled(viewHolder)

        (viewHolder as? ViewHolder)?.dispose()
    }

    internal class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        private var item: FiltersListItem.SameAirportsFilterItem? = null
        /**
         * Starts as an empty disposable, so the first dispose in bind has nothing to stop.
         */
        private var disposable: Disposable = Disposables.empty()

        init {
            itemView.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    // The item is null between recycle and the next bind, so taps in that gap do
                    // nothing.
                    item?.filter?.toggle()
                }
            })

            // The title is the same for every item, so it is set once here and not in bind.
            containerView.findViewById<TextView>(R.id.tvTitle).text = itemView.resources.getString(cyvatix.flights.search.filters.impl.R.string.filters_title_same_airports)
        }

        fun dispose() {
            disposable.dispose()
            item = null
        }

        fun bind(item: FiltersListItem.SameAirportsFilterItem) {
            // Without this, a reused holder would keep its old subscription, and the old filter
            // could still flip this switch.
            dispose()

            this.item = item
            disposable = item.filter
                .observe()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Runs on the main thread because of observeOn. An error goes to Timber
                        // and ends this subscription until the next bind.
                        containerView.findViewById<SwitchCompat>(R.id.switcher).isChecked = it.isEnabled
                    },
                    Timber::e
                )
        }
    }
}
