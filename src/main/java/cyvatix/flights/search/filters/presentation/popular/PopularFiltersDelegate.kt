/*
 * Runs the one-tap filters row, whose three boxes each belong to an optional filter of the item.
 * bind sets the stop-over box's label from the fewest stop-overs and subscribes to the streams of
 * all filters present. Each emission calls show, which recomputes the visibility and check of
 * every box. Clicks change a filter and call show at once, so the boxes stay in step even before
 * the stream emits. dispose runs on recycling so an old item's stream stops redrawing the row.
 */
package cyvatix.flights.search.filters.presentation.popular

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.filters.base.Filter
import cyvatix.common.filters.serialization.base.SerializableFilterWithParams
import cyvatix.flights.search.filters.domain.filters.params.StopOversCountFilterParams
import cyvatix.flights.search.filters.impl.R
import cyvatix.flights.search.filters.presentation.FiltersListItem
import cyvatix.flights.search.filters.presentation.FiltersListItem.PopularFiltersItem
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * The one-tap filters: the fewest stop-overs ("direct only" where there are direct tickets), only
 * with baggage, pay with Uzcard. A box shows only while its filter is offered; each box follows
 * its filter.
 */
internal class PopularFiltersDelegate :
    AbsListItemAdapterDelegate<PopularFiltersItem, FiltersListItem, PopularFiltersDelegate.ViewHolder>() {

    override fun isForViewType(item: FiltersListItem, items: MutableList<FiltersListItem>, position: Int): Boolean =
        item is PopularFiltersItem

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(
            (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.view_popular_filters, parent, false)
        )

    override fun onBindViewHolder(item: PopularFiltersItem, viewHolder: ViewHolder, payloads: MutableList<Any>) {
        viewHolder.bind(item)
    }

    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        super.onViewRecycled(viewHolder)
        (viewHolder as? ViewHolder)?.dispose()
    }

    internal class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val cbMinimumStopovers: CheckBox = itemView.findViewById(R.id.cbMinimumStopovers)
        private val cbOnlyWithBaggage: CheckBox = itemView.findViewById(R.id.cbOnlyWithBaggage)
        private val cbUzcard: CheckBox = itemView.findViewById(R.id.cbUzcard)

        /**
         * Null after dispose, and then clicks and show do nothing.
         */
        private var item: PopularFiltersItem? = null
        private var disposable: Disposable = Disposables.empty()

        init {
            // A box only changes its filter; it is checked back from the filter's stream.
            cbMinimumStopovers.setOnClickListener {
                item?.stopOversCountFilter?.let { filter ->
                    val initial = filter.initialParams ?: return@let
                    // Example: the initial stop-overs are 0..2. The first tap sets 0..0, so only
                    // direct tickets pass; the next tap finds the minimum and puts back 0..2.
                    // Without initial params the tap changes nothing.
                    filter.setParams(if (filter.isMinimum()) initial else StopOversCountFilterParams(initial.start, initial.start))
                }
                // The CheckBox checks itself on click, so show sets it back to what the filter
                // really holds, for example when the filter has no initial params.
                show()
            }
            cbOnlyWithBaggage.setOnClickListener {
                item?.baggageFilter?.toggle()
                show()
            }
            cbUzcard.setOnClickListener {
                item?.uzcardFilter?.toggle()
                show()
            }
        }

        fun bind(item: PopularFiltersItem) {
            dispose()
            this.item = item
            // A missing filter falls back to 0 and the "only direct" label; show hides that box
            // anyway.
            val fewestStops = item.stopOversCountFilter?.initialParams?.start ?: 0
            cbMinimumStopovers.text = if (fewestStops == 0) {
                itemView.resources.getString(R.string.filters_label_only_direct)
            } else {
                // Example: a fewest stop-over count of 1 picks the plural form for 1 and puts 1
                // into the text.
                itemView.resources.getQuantityString(R.plurals.filter_num_stops_text_only_with_n_stops, fewestStops, fewestStops)
            }
            // Only filters present on the item are watched, and an emission from any of them
            // redraws all three boxes.
            disposable = Observable.merge(listOfNotNull(item.stopOversCountFilter, item.baggageFilter, item.uzcardFilter).map { it.observe() })
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ show() }, Timber::e)
        }

        fun dispose() {
            disposable.dispose()
            item = null
        }

        private fun show() {
            val item = item ?: return
            cbMinimumStopovers.show(item.stopOversCountFilter, item.stopOversCountFilter?.isMinimum() == true)
            cbOnlyWithBaggage.show(item.baggageFilter, item.baggageFilter?.isEnabled == true)
            cbUzcard.show(item.uzcardFilter, item.uzcardFilter?.isEnabled == true)
        }

        private fun CheckBox.show(filter: Filter<*>?, checked: Boolean) {
            // A box is shown only while its filter exists and is available; a missing filter hides
            // the box and leaves it unchecked.
            isVisible = filter != null && filter.state == Filter.State.AVAILABLE
            isChecked = checked
        }

        /** The filter keeps only the fewest stop-overs that the tickets have. */
        private fun SerializableFilterWithParams<*, StopOversCountFilterParams>.isMinimum(): Boolean {
            // With no initial params the filter can't be at the minimum. Otherwise it is at the
            // minimum when the upper end equals the lowest initial count, e.g. params 0..0 against
            // an initial 0..2.
            val initial = initialParams ?: return false
            return params?.endInclusive == initial.start
        }
    }
}
