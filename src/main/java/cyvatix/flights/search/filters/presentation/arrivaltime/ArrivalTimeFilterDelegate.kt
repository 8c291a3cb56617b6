/*
 * Adapter delegate for a leg's arrival time row, whose view ties a range slider to a date-time
 * filter. setData subscribes to the filter, and on each emission show maps the filter's params
 * onto slider positions and labels. onValuesChanged maps positions back to date-times, refreshes
 * the labels, and writes new params to the filter once the thumb is released. dispose runs on
 * rebind and on recycling; it ends the subscription and clears the item, so later slider events
 * and reset taps do nothing.
 */
package cyvatix.flights.search.filters.presentation.arrivaltime

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.date.legacy.DateUtils
import cyvatix.common.filters.base.Filter
import cyvatix.common.filters.serialization.base.SerializableFilterWithParams
import cyvatix.flights.search.filters.domain.filters.params.DateTimeFilterParams
import cyvatix.flights.search.filters.impl.R
import cyvatix.flights.search.filters.presentation.FiltersListItem
import cyvatix.library.view.FilterTag
import cyvatix.library.view.Slider
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit
import timber.log.Timber
import java.util.Locale

/**
 * The arrival time row of a leg: a range over the arrival date-times (arrivals may span several
 * days, so the days of both ends show under the slider).
 */
internal class ArrivalTimeFilterDelegate :
    AbsListItemAdapterDelegate<FiltersListItem.ArrivalTimeFilterItem, FiltersListItem, ArrivalTimeFilterDelegate.ViewHolder>() {

    /**
     * Chosen by item type alone; the list and the position are ignored.
     */
    override fun isForViewType(item: FiltersListItem, items: MutableList<FiltersListItem>, position: Int): Boolean =
        item is FiltersListItem.ArrivalTimeFilterItem

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        ArrivalTimeFilterView(parent.context)
            .also {
                // The view is built in code rather than inflated into a parent, so its layout
                // params are set here: full width, with height from its content.
                it.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }.let(::ViewHolder)

    override fun onBindViewHolder(item: FiltersListItem.ArrivalTimeFilterItem, viewHolder: ViewHolder, payloads: MutableList<Any>) {
        // All binding lives in the view; the holder is only a wrapper that gives access to it.
        viewHolder.view.setData(item)
    }

    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        // The safe cast skips holders from other delegates. For this holder, dispose stops the
        // filter subscription so the recycled view no longer follows the old filter.
        super.onViewRecycled(viewHolder)
        (viewHolder as? ViewHolder)?.view?.dispose()
    }

    internal class ViewHolder(val view: ArrivalTimeFilterView) : RecyclerView.ViewHolder(view)

    /**
     * Slider values are minutes after the earliest arrival.
     */
    internal class ArrivalTimeFilterView(context: Context) : FrameLayout(context), Slider.OnValuesChangedListener {

        /**
         * The time pattern comes from DateUtils' default time format for this context, localized
         * and then converted to a threeten formatter in the default locale.
         */
        private val timeFormat = DateTimeFormatter.ofPattern(
            DateUtils.getDefaultTimeFormat(context).toLocalizedPattern(),
            Locale.getDefault(),
        )
        /**
         * Weekday, day of month and short month in the default locale, used for the two day labels
         * under the slider.
         */
        private val dayFormat = DateTimeFormatter.ofPattern("EEE, d MMM", Locale.getDefault())

        private val tvTitle: TextView
        private val filterTag: FilterTag
        private val slider: Slider
        private val tvStartDay: TextView
        private val tvEndDay: TextView

        /**
         * Null while unbound; the slider listener and the reset button read it and do nothing when
         * it is null.
         */
        private var item: FiltersListItem.ArrivalTimeFilterItem? = null
        /**
         * Starts as an empty disposable, so the first setData can dispose it without a null check.
         */
        private var disposable: Disposable = Disposables.empty()

        init {
            // Inflates into this FrameLayout, which makes the views found below its children.
            inflate(context, R.layout.view_filter_arrival_time, this)
            tvTitle = findViewById(R.id.tvTitle)
            filterTag = findViewById(R.id.filterTag)
            slider = findViewById(R.id.slider)
            tvStartDay = findViewById(R.id.tvStartDay)
            tvEndDay = findViewById(R.id.tvEndDay)
            slider.setSticky(true)
            // The view itself is the listener, so every slider change reaches onValuesChanged.
            slider.setOnValuesChangedListener(this)
            // Reset acts on whichever filter is bound when the button is tapped, and does nothing
            // after dispose.
            filterTag.setOnResetButtonClickListener { item?.filter?.reset() }
        }

        fun setData(item: FiltersListItem.ArrivalTimeFilterItem) {
            // The previous subscription is ended first, so an old filter's emissions cannot redraw
            // this reused view.
            dispose()
            this.item = item
            tvTitle.text = item.title
            // The emitted value is ignored: show reads the filter from this.item, so nothing is
            // drawn after dispose. Results are applied on the main thread, where views may be
            // touched, and errors are logged through Timber, which also ends the subscription.
            disposable = item.filter.observe()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ this.item?.filter?.let(::show) }, Timber::e)
        }

        /**
         * Besides stopping updates, clearing item turns later slider callbacks and reset taps into
         * no-ops.
         */
        fun dispose() {
            disposable.dispose()
            item = null
        }

        /**
         * Converts slider minutes back into date-times. For example, an initial range from 22:00
         * to 02:00 the next day has a span of 240, so values 60 and 240 give 23:00 and exactly the
         * initial end.
         */
        override fun onValuesChanged(slider: Slider, valueFrom: Float, valueTo: Float) {
            val filter = item?.filter ?: return
            // Without a bound filter or an initial range there is nothing to map the values
            // against.
            val initial = filter.initialParams ?: return
            val from = if (valueFrom == 0f) initial.start else initial.start.plusMinutes(valueFrom.toLong())
            // At the right edge the exact initial end is used, because minutes are whole and start
            // plus span can fall short. For example, 10:00 to 12:00:30 has a span of 120, and
            // 10:00 plus 120 is 12:00, which would differ from the end and light the tag.
            // Fractional slider values are truncated by toLong.
            val to = if (valueTo == initial.span()) initial.endInclusive else initial.start.plusMinutes(valueTo.toLong())
            showValues(from, to)
            // The tag lights whenever either end differs from the initial range, even before the
            // filter itself is updated.
            filterTag.isActivated = from != initial.start || to != initial.endInclusive
            // The filter changes once the thumb is let go, not on every move.
            if (!slider.isPressed) filter.setParams(DateTimeFilterParams(from, to))
        }

        /**
         * Redraws the row from the filter's current state; null params mean nothing has been
         * chosen, so the full initial range is shown, with the thumbs at 0 and at the span.
         */
        private fun show(filter: SerializableFilterWithParams<*, DateTimeFilterParams>) {
            // Only AVAILABLE enables the title and the slider; in any other state they are
            // disabled, but the values are still drawn.
            val enabled = filter.state == Filter.State.AVAILABLE
            tvTitle.isEnabled = enabled
            slider.isEnabled = enabled
            // With no initial range, the enabled state is still updated, but the slider and the
            // labels keep whatever they showed before.
            val initial = filter.initialParams ?: return
            val params = filter.params ?: initial
            // The boundary runs from 0 to the span in minutes, for example 0 to 240 for 22:00 to
            // 02:00 the next day.
            slider.setBoundary(0f, initial.span())
            // Each thumb sits at the minutes from the initial start to the chosen end, so params
            // from 23:00 to 01:30 against a 22:00 start give 60 and 210.
            slider.setValue(
                ChronoUnit.MINUTES.between(initial.start, params.start).toFloat(),
                ChronoUnit.MINUTES.between(initial.start, params.endInclusive).toFloat(),
            )
            showValues(params.start, params.endInclusive)
            // Here activation follows the filter's own isEnabled, while onValuesChanged compares
            // the values against the initial range instead.
            filterTag.isActivated = filter.isEnabled
        }

        private fun showValues(from: LocalDateTime, to: LocalDateTime) {
            // The tag carries only the two times; the days go to the labels under the slider.
            filterTag.text = resources.getString(R.string.filters_format_arrival_time_range, timeFormat.format(from), timeFormat.format(to))
            tvStartDay.text = dayFormat.format(from)
            tvEndDay.text = dayFormat.format(to)
            // Must run after the tag text is set, since the spoken description reads
            // filterTag.text and so includes the new range.
            slider.contentDescription = resources.getString(R.string.talk_back_seekbar, "${tvTitle.text} ${filterTag.text}")
        }

        /**
         * Whole minutes between the two ends, truncated by ChronoUnit.between, so 10:00 to
         * 12:00:30 gives 120.
         */
        private fun DateTimeFilterParams.span(): Float = ChronoUnit.MINUTES.between(start, endInclusive).toFloat()
    }
}
