/*
 * Shows one leg row per segment item. bind sets the title and subscribes to the leg's filter, and
 * each emission sets the tag's activated state and label. A tap on the row hands the item's
 * segment value to the callback, and the tag's reset button resets that filter. Both handlers go
 * through the bound item, so after dispose they do nothing.
 */
package cyvatix.flights.search.filters.presentation.segment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.flights.search.filters.impl.R
import cyvatix.flights.search.filters.presentation.FiltersListItem
import cyvatix.library.view.FilterTag
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * A leg of an open-jaw search: its title, a tag telling whether the leg's own filters are changed
 * (reset clears them), and a tap that opens the leg's filters.
 */
class SegmentFiltersDelegate(
    private val callback: Callback
) : AbsListItemAdapterDelegate<FiltersListItem.SegmentFiltersItem, FiltersListItem, SegmentFiltersDelegate.ViewHolder>() {

    /**
     * Receives the segment value of the tapped row.
     */
    interface Callback {
        fun segmentFiltersClicked(segment: Int)
    }

    override fun isForViewType(item: FiltersListItem, items: MutableList<FiltersListItem>, position: Int): Boolean =
        item is FiltersListItem.SegmentFiltersItem

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(
            (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.view_segment_filters_item, parent, false)
        )

    override fun onBindViewHolder(item: FiltersListItem.SegmentFiltersItem, viewHolder: ViewHolder, payloads: MutableList<Any>) {
        viewHolder.bind(item)
    }

    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        super.onViewRecycled(viewHolder)
        (viewHolder as? ViewHolder)?.dispose()
    }

    /**
     * Declared inner so its click handler can reach the delegate's callback.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        private val filterTag: FilterTag = itemView.findViewById(R.id.filterTag)

        private var item: FiltersListItem.SegmentFiltersItem? = null
        private var disposable: Disposable = Disposables.empty()

        init {
            itemView.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    item?.let { callback.segmentFiltersClicked(it.segment) }
                }
            })
            // Reset acts on whatever item is bound when the button is pressed.
            filterTag.setOnResetButtonClickListener { item?.filter?.reset() }
        }

        fun bind(item: FiltersListItem.SegmentFiltersItem) {
            // Ends the previous subscription, so a recycled row no longer reacts to another leg's
            // filter.
            dispose()
            this.item = item
            tvTitle.text = item.title
            disposable = item.filter.observe()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Reads the field, so a late emission after dispose changes nothing. An
                    // enabled filter gives an activated tag with the "changed" label; otherwise
                    // the tag is plain and shows the "all" label.
                    this.item?.filter?.let { filter ->
                        filterTag.isActivated = filter.isEnabled
                        filterTag.text = itemView.resources.getString(
                            if (filter.isEnabled) R.string.filters_label_changed else R.string.all
                        )
                    }
                }, Timber::e)
        }

        fun dispose() {
            disposable.dispose()
            // Clearing the item turns the click and reset handlers into no-ops until the next
            // bind.
            item = null
        }
    }
}
