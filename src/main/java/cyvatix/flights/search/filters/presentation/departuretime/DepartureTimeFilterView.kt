/*
 * Shows a departure-time filter as a two-thumb slider in minutes of the day, three preset buttons
 * (morning, day, evening) and a tag that shows the chosen range and offers a reset. setData
 * subscribes to the filter, and each emission runs fillView on the main thread. fillView sets the
 * slider boundary from the initial params, rebuilds the presets from that boundary and shows the
 * current params. Slider changes, preset clicks and reset write new params back into the filter,
 * and the listener is told which preset was picked, or null when the selection is cleared.
 */
package cyvatix.flights.search.filters.presentation.departuretime

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView

import cyvatix.common.date.legacy.DateUtils
import cyvatix.common.filters.base.Filter
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.flights.search.filters.domain.filters.params.TimeFilterParams
import cyvatix.flights.search.filters.impl.R
import cyvatix.flights.search.filters.presentation.FiltersListItem
import cyvatix.library.view.FilterTag
import cyvatix.library.view.Slider

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers

import java.util.Locale

import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter

import timber.log.Timber

class DepartureTimeFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), Slider.OnValuesChangedListener {

    /**
     * Presets are matched by equality in selectTimeRange. calculateDayTimeParams rebuilds the
     * morning, evening and all-day presets from the boundary, while the day preset always stays
     * 12:00–18:00.
     */
    private var morningParams: TimeFilterParams = TimeFilterParams(MORNING_START, MORNING_END)
    private var dayParams: TimeFilterParams = TimeFilterParams(DAY_START, DAY_END)
    private var eveningParams: TimeFilterParams = TimeFilterParams(EVENING_START, EVENING_END)
    private var allDayParams: TimeFilterParams = TimeFilterParams(MORNING_START, EVENING_END)

    private val timeFormat: DateTimeFormatter = DateTimeFormatter.ofPattern(
        DateUtils.getDefaultTimeFormat(context).toLocalizedPattern(),
        Locale.getDefault(),
    )
    private var currentMax = 0.0
    private var currentMin = 0.0

    /**
     * Set by setData and cleared by dispose. While it is null, clicks still change which button is
     * selected, but nothing reaches the filter or the listener.
     */
    private var data: FiltersListItem.DepartureTimeFilterItem? = null
    /**
     * Starts empty, so the dispose call at the start of setData has nothing to cancel the first
     * time.
     */
    private var disposable: Disposable = Disposables.empty()
    private var listener: Listener? = null

    init {
        inflate(context, R.layout.view_filter_departure_time, this)
    }

    /**
     * Click and slider listeners are set here rather than in init, so they are set again on every
     * attach.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Clicking the preset that is already selected passes allDayParams, which selectTimeRange
        // treats as clearing the selection.
        findViewById<Button>(R.id.btnMorning).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                val isSelected = findViewById<Button>(R.id.btnMorning).isSelected
                selectTimeRange(if (isSelected) allDayParams else morningParams)
            }
        })
        findViewById<Button>(R.id.btnDay).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                val isSelected = findViewById<Button>(R.id.btnDay).isSelected
                selectTimeRange(if (isSelected) allDayParams else dayParams)
            }
        })
        findViewById<Button>(R.id.btnEvening).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                val isSelected = findViewById<Button>(R.id.btnEvening).isSelected
                selectTimeRange(if (isSelected) allDayParams else eveningParams)
            }
        })
        findViewById<FilterTag>(R.id.filterTag).setOnResetButtonClickListener {
            reset()
        }
        findViewById<Slider>(R.id.slider).apply {
            setOnValuesChangedListener(this@DepartureTimeFilterView)
            setSingleThumb(false)
        }
    }

    /**
     * Passes the enabled state on to the tag, title, slider and all three buttons.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        findViewById<FilterTag>(R.id.filterTag).isActivated = enabled
        findViewById<TextView>(R.id.tvTitle).isEnabled = enabled
        findViewById<Slider>(R.id.slider).isEnabled = enabled
        findViewById<Button>(R.id.btnMorning).isEnabled = enabled
        findViewById<Button>(R.id.btnDay).isEnabled = enabled
        findViewById<Button>(R.id.btnEvening).isEnabled = enabled
    }

    /**
     * Slider values are minutes since midnight; for example, 360f becomes 06:00 and 1080f becomes
     * 18:00.
     */
    override fun onValuesChanged(slider: Slider, valueFrom: Float, valueTo: Float) {
        val fromTime = valueFrom.toLocalTime()
        val toTime = valueTo.toLocalTime()
        setText(from = fromTime, to = toTime)

        // The tag stays inactive only while the slider matches the initial range
        findViewById<FilterTag>(R.id.filterTag).isActivated =
            !((data?.filter?.initialParams as TimeFilterParams?)?.start?.let { it.toFloat() == valueFrom } == true &&
                (data?.filter?.initialParams as TimeFilterParams?)?.endInclusive?.let { it.toFloat() == valueTo } == true)
        // While the slider is pressed, only the text and the tag change. Once it is no longer
        // pressed, the filter gets a copy of the initial params with the new start and end.
        if (!slider.isPressed) {
            data?.filter?.setParams(
                (data?.filter?.initialParams as TimeFilterParams)
                    .copy(start = valueFrom.toLocalTime(), endInclusive = valueTo.toLocalTime()),
            )
        }
    }

    /**
     * Clearing data before disposing stops any later click from reaching the old filter or the
     * listener.
     */
    fun dispose() {
        data = null
        disposable.dispose()
    }

    fun getListener(): Listener? = listener

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    /**
     * The previous subscription is dropped before the new item is stored, so a reused view never
     * refreshes from an old filter. The filter is observed on the computation scheduler and
     * rendered on the main thread, and stream errors are only logged.
     */
    fun setData(data: FiltersListItem.DepartureTimeFilterItem) {
        dispose()
        this.data = data

        disposable = data.filter.observe()
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ fillView() }, { error -> Timber.e(error) })
    }

    /**
     * Returns at once when no data is set. The boundary has to be applied before showFilterValues,
     * because it rebuilds the presets that selectButtons compares against.
     */
    fun fillView() { with(data?.filter ?: return) {
        setEnabled(state == Filter.State.AVAILABLE)
        findViewById<FilterTag>(R.id.filterTag).isActivated = isEnabled
        val initial = initialParams as TimeFilterParams?
        if (initial != null) setBoundaryRange(initial)
        val params = (params as TimeFilterParams?)
        if (params != null) showFilterValues(params)
    }}

    /**
     * The when takes the first branch whose preset equals timeRange. If the boundary ends at
     * 12:00, allDayParams equals morningParams, and the morning branch wins.
     */
    fun selectTimeRange(timeRange: TimeFilterParams) {
        findViewById<FilterTag>(R.id.filterTag).isActivated = true
        when (timeRange) {
            morningParams -> {
                selectMorningBtn()
                data?.let { listener?.departureIntervalSelected(it.segment, "morning") }
            }
            dayParams -> {
                selectDayBtn()
                data?.let { listener?.departureIntervalSelected(it.segment, "day") }
            }
            eveningParams -> {
                selectEveningBtn()
                data?.let { listener?.departureIntervalSelected(it.segment, "evening") }
            }
            // reset already resets the filter, so the early return skips setParams.
            allDayParams -> {
                reset()
                data?.let { listener?.departureIntervalSelected(it.segment, null) }
                return
            }
        }
        // A range that matches no preset is still written to the filter. The tag is activated, and
        // the button selection is left as it was.
        data?.filter?.setParams(timeRange)
    }

    fun selectMorningBtn() {
        findViewById<Button>(R.id.btnMorning).isSelected = true
        findViewById<Button>(R.id.btnDay).isSelected = false
        findViewById<Button>(R.id.btnEvening).isSelected = false
    }

    fun selectDayBtn() {
        findViewById<Button>(R.id.btnMorning).isSelected = false
        findViewById<Button>(R.id.btnDay).isSelected = true
        findViewById<Button>(R.id.btnEvening).isSelected = false
    }

    fun selectEveningBtn() {
        findViewById<Button>(R.id.btnMorning).isSelected = false
        findViewById<Button>(R.id.btnDay).isSelected = false
        findViewById<Button>(R.id.btnEvening).isSelected = true
    }

    fun deselectAllButtons() {
        findViewById<Button>(R.id.btnMorning).isSelected = false
        findViewById<Button>(R.id.btnDay).isSelected = false
        findViewById<Button>(R.id.btnEvening).isSelected = false
    }

    /**
     * Moves the slider thumbs, picks the matching preset button and refreshes the tag text, all
     * from one set of params.
     */
    fun showFilterValues(params: TimeFilterParams) {
        val fromSliderValue = params.start.toFloat()
        val toSliderValue = params.endInclusive.toFloat()
        findViewById<Slider>(R.id.slider).setValue(fromSliderValue, toSliderValue)
        currentMax = toSliderValue.toDouble()
        currentMin = fromSliderValue.toDouble()
        selectButtons(params)
        setText(params.start, params.endInclusive)
    }

    /**
     * Morning and evening are compared loosely at their open ends. For example, with a boundary of
     * 05:00–23:59, params of 05:00–12:00 select morning and params of 18:00–23:59 select evening.
     * Day needs an exact 12:00–18:00.
     */
    fun selectButtons(params: TimeFilterParams) {
        when {
            params.start <= morningParams.start && params.endInclusive == morningParams.endInclusive -> selectMorningBtn()
            params.start == eveningParams.start && params.endInclusive >= eveningParams.endInclusive -> selectEveningBtn()
            params == dayParams -> selectDayBtn()
            else -> deselectAllButtons()
        }
    }

    /**
     * Inside run the filter is the innermost receiver, so reset() is looked up on it before this
     * view. When the filter has no params afterwards, the view falls back to the all-day range.
     */
    fun reset() {
        data?.filter?.run {
            reset()
            showFilterValues(params as TimeFilterParams? ?: allDayParams)
        }

        deselectAllButtons()
        findViewById<FilterTag>(R.id.filterTag).isActivated = false
    }

    /**
     * The tag text has to be set before setTalkBackDescription, because the description reads the
     * tag text back.
     */
    fun setText(from: LocalTime, to: LocalTime) {
        val fromString = timeFormat.format(from)
        val toString = timeFormat.format(to)
        findViewById<FilterTag>(R.id.filterTag).text =
            resources.getString(R.string.filters_format_time_range, fromString, toString)
        setTalkBackDescription()
    }

    /**
     * Sets the slider limits, disables presets that fall outside them and rebuilds the preset
     * ranges, in that order.
     */
    private fun setBoundaryRange(range: TimeFilterParams) {
        findViewById<Slider>(R.id.slider).setBoundary(range.start.toFloat(), range.endInclusive.toFloat())
        setDisabledButtons(range.start, range.endInclusive)
        calculateDayTimeParams(range)
    }

    fun setTalkBackDescription() {
        findViewById<Slider>(R.id.slider).contentDescription =
            resources.getString(R.string.talk_back_seekbar, "${findViewById<TextView>(R.id.tvTitle).text} ${findViewById<FilterTag>(R.id.filterTag).text}")
    }

    /**
     * For example, a boundary of 04:30–22:00 gives morning 04:30–12:00, evening 18:00–22:00 and
     * all day 04:30–22:00.
     */
    fun calculateDayTimeParams(range: TimeFilterParams) {
        morningParams = TimeFilterParams(range.start, MORNING_END)
        eveningParams = TimeFilterParams(EVENING_START, range.endInclusive)
        allDayParams = TimeFilterParams(range.start, range.endInclusive)
    }

    /**
     * A button is enabled when the boundary overlaps its period, with both ends included. The
     * three checks below then disable a button that would be the only one left enabled. For
     * example, 13:00–17:00 overlaps only day, so the second check turns day off as well. The
     * checks run in sequence, and each one sees the result of the one before.
     */
    fun setDisabledButtons(from: LocalTime, to: LocalTime) {
        findViewById<Button>(R.id.btnMorning).isEnabled = from <= MORNING_END && to >= MORNING_START
        findViewById<Button>(R.id.btnDay).isEnabled = from <= DAY_END && to >= DAY_START
        findViewById<Button>(R.id.btnEvening).isEnabled = from <= EVENING_END && to >= EVENING_START

        if (!findViewById<Button>(R.id.btnDay).isEnabled &&
            !findViewById<Button>(R.id.btnEvening).isEnabled
            ) findViewById<Button>(R.id.btnMorning).isEnabled = false

        if (!findViewById<Button>(R.id.btnMorning).isEnabled &&
            !findViewById<Button>(R.id.btnEvening).isEnabled
            ) findViewById<Button>(R.id.btnDay).isEnabled = false

        if (!findViewById<Button>(R.id.btnDay).isEnabled &&
            !findViewById<Button>(R.id.btnMorning).isEnabled
            ) findViewById<Button>(R.id.btnEvening).isEnabled = false
    }

    /**
     * toLong drops any fraction of a minute, so 720.7f becomes 12:00.
     */
    fun Float.toLocalTime(): LocalTime = LocalTime.ofSecondOfDay(this.toLong() * 60)

    /**
     * Integer division drops the seconds, so 06:30:45 becomes 390f.
     */
    fun LocalTime.toFloat(): Float = (this.toSecondOfDay() / 60).toFloat()

    /**
     * timeOfDay is "morning", "day" or "evening", or null when the selection is cleared.
     */
    interface Listener {
        fun departureIntervalSelected(segment: Int, timeOfDay: String?)
    }

    companion object {
        private val MORNING_START = LocalTime.of(0, 0)
        private val MORNING_END = LocalTime.of(12, 0)
        private val DAY_START = MORNING_END
        private val DAY_END = LocalTime.of(18, 0)
        private val EVENING_START = DAY_END
        /**
         * 23:59 is the last whole minute of the day, which is 1439 on the slider.
         */
        private val EVENING_END = LocalTime.of(23, 59)
    }
}
