/*
 * Adapter delegate for one row of the stop-over count filter. Each row is inflated from the
 * checked-row layout with its icon hidden. bind subscribes to the row's filter, so the check mark
 * and the enabled state follow the filter's emissions. A tap writes new params to the filter,
 * which then emits and refreshes the row through that same subscription. Rebinding and recycling
 * both dispose the old subscription and drop the item, so a stale row neither reacts to nor writes
 * to its old filter.
 */
package cyvatix.flights.search.filters.presentation.stopoversize

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.filters.base.Filter
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.flights.search.filters.domain.filters.params.StopOversCountFilterParams
import cyvatix.flights.search.filters.impl.R
import cyvatix.flights.search.filters.presentation.FiltersListItem
import cyvatix.flights.search.filters.presentation.FiltersListItem.StopOversCountFilterItem
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * One choice of the stop-overs filter ("direct only", "up to N stop-overs"): checked while the
 * filter's upper bound is the row's count; a tap sets the filter to the fewest stops up to it.
 */
internal class StopOversCountFilterDelegate :
    AbsListItemAdapterDelegate<StopOversCountFilterItem, FiltersListItem, StopOversCountFilterDelegate.ViewHolder>() {

    /**
     * Chosen only by the item's class.
     */
    override fun isForViewType(item: FiltersListItem, items: MutableList<FiltersListItem>, position: Int): Boolean =
        item is StopOversCountFilterItem

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(
            (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.view_filters_checked, parent, false)
        )

    /**
     * bind disposes the previous subscription itself, so a direct rebind without a recycle does
     * not leave two subscriptions behind.
     */
    override fun onBindViewHolder(item: StopOversCountFilterItem, viewHolder: ViewHolder, payloads: MutableList<Any>) {
        viewHolder.bind(item)
    }

    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        // The safe cast skips holders of other types. For this holder, dispose ends the
        // subscription and clears the item.
        super.onViewRecycled(viewHolder)
        (viewHolder as? ViewHolder)?.dispose()
    }

    internal class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        private val checkBox: AppCompatCheckBox = itemView.findViewById(R.id.checkBox)

        /**
         * Null between dispose and the next bind. A tap during that time does nothing.
         */
        private var item: StopOversCountFilterItem? = null
        /**
         * Starts as an empty disposable, so the first dispose in bind is harmless.
         */
        private var disposable: Disposable = Disposables.empty()

        init {
            itemView.findViewById<ImageView>(R.id.ivIcon).visibility = View.GONE
            itemView.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    item?.let { item ->
                        val initial = item.filter.initialParams ?: return
                        // Keeps the initial lower bound and sets the upper bound to the row's
                        // count. Example: initial 0..3 and a tap on the "up to 1" row gives 0..1.
                        // The filter then emits, and this row is checked because endInclusive is
                        // 1.
                        item.filter.setParams(StopOversCountFilterParams(initial.start, item.maxStopOvers))
                    }
                }
            })
        }

        fun bind(item: StopOversCountFilterItem) {
            dispose()
            this.item = item
            val resources = itemView.resources
            // A count of 0 gets the non-stop label. Any other count is put into the "up to" label
            // through the plural, so 2 uses the plural form for 2.
            tvTitle.text = if (item.maxStopOvers == 0) {
                resources.getString(R.string.filter_num_stops_non_stops)
            } else {
                resources.getString(
                    R.string.filter_num_stops_up_to,
                    resources.getQuantityString(R.plurals.results_label_stop_overs_num, item.maxStopOvers, item.maxStopOvers)
                )
            }
            // Work is subscribed on the computation scheduler, and results are observed on the
            // main thread because they touch views. The value emitted is not used; the state is
            // read from the filter itself.
            disposable = item.filter.observe()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Reads this.item at emission time, not the bound argument. After dispose has
                    // cleared the item, a late emission changes nothing.
                    this.item?.let { item ->
                        itemView.isEnabled = item.filter.state == Filter.State.AVAILABLE
                        // Null params compare as unequal, so the row is unchecked.
                        checkBox.isChecked = item.filter.params?.endInclusive == item.maxStopOvers
                    }
                }, Timber::e)
        }

        /**
         * Called from bind and from recycling. After it runs, the holder neither listens to nor
         * changes its last filter.
         */
        fun dispose() {
            disposable.dispose()
            item = null
        }
    }
}
