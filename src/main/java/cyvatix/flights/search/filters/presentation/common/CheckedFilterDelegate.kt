/*
 * Shows filter entries with a checkbox in a RecyclerView, one row for each CheckedFilterItem. Each
 * row subscribes to its item's filter stream, so the checkbox follows the filter's enabled state.
 * Tapping the row calls toggle() on the filter and does not set the checkbox directly, so the tick
 * changes only when the stream emits again. Each ViewHolder holds at most one subscription, which
 * is released on rebind and when the row is recycled.
 */
package cyvatix.flights.search.filters.presentation.common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.flights.search.filters.impl.R
import cyvatix.flights.search.filters.presentation.FiltersListItem
import cyvatix.flights.search.filters.presentation.FiltersListItem.CheckedFilterItem
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

internal class CheckedFilterDelegate : AbsListItemAdapterDelegate<CheckedFilterItem, FiltersListItem, CheckedFilterDelegate.ViewHolder>() {

    override fun isForViewType(item: FiltersListItem, items: MutableList<FiltersListItem>, position: Int): Boolean =
        item is CheckedFilterItem

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(
            (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.view_filters_checked, parent, false)
        )

    override fun onBindViewHolder(item: CheckedFilterItem, viewHolder: ViewHolder, payloads: MutableList<Any>) {
        viewHolder.bind(item)
    }

    /**
     * Recycled rows must drop their subscription, or a late emission for the old item would change
     * the checkbox of a row that now shows another item. The as? cast skips holders of any other
     * type.
     */
    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        super.onViewRecycled(viewHolder)
        (viewHolder as? ViewHolder)?.dispose()
    }

    internal class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        private val ivIcon: ImageView = itemView.findViewById(R.id.ivIcon)
        private val checkBox: AppCompatCheckBox = itemView.findViewById(R.id.checkBox)

        private var item: CheckedFilterItem? = null

        /**
         * Starts as an empty disposable, so the dispose() call at the top of the first bind() has
         * a valid object to act on.
         */
        private var disposable: Disposable = Disposables.empty()

        init {
            // The listener is set once for the holder's lifetime and reads the item only when
            // clicked, so it follows rebinds. After dispose() the item is null and a click does
            // nothing.
            itemView.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    item?.filter?.toggle()
                }
            })
        }

        fun dispose() {
            disposable.dispose()
            item = null
        }

        fun bind(item: CheckedFilterItem) {
            // The previous subscription is cleared first, so the old item's stream cannot
            // overwrite the checkbox for the new item.
            dispose()
            this.item = item

            tvTitle.text = itemView.resources.getString(item.titleRes)
            ivIcon.setImageResource(item.iconRes)
            // Work is done on the computation scheduler and results come back on the main thread,
            // which is where the checkbox must be changed. Errors are logged through Timber and
            // end the subscription, and the checkbox keeps its last state.
            disposable = item
                .filter
                .observe()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ checkBox.isChecked = it.isEnabled }, Timber::e)
        }
    }
}
