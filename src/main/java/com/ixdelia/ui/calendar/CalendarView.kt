/*
 * Shows a scrollable month-by-month calendar: a fixed row of weekday labels sits above a
 * RecyclerView. The items for that list are built here, one per month, and each month is split
 * into week rows. Callers must invoke init() before anything reads calendarSettings, because
 * init() sizes the day cells, fills the labels, builds the adapter and subscribes to the date
 * selector and to a debounced refresh stream. Refreshes go through update(): immediate ones notify
 * the adapter at once, while scheduled ones wait 300 ms and run only while the list is idle.
 * Detaching drops these subscriptions, so init() must run again to restore them.
 */
package com.ixdelia.ui.calendar

import android.content.Context
import android.graphics.drawable.TransitionDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.marginEnd
import androidx.core.view.marginStart
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE
import cyvatix.common.ui.util.R.bool
import cyvatix.common.ui.util.ScreenUtils
import com.jakewharton.rxrelay2.PublishRelay
import com.ixdelia.ui.R
import com.ixdelia.ui.calendar.factory.CalendarDayItemFactory
import com.ixdelia.ui.calendar.factory.DefaultCalendarDayItemFactory
import com.ixdelia.ui.calendar.factory.DefaultMonthHeaderItemFactory
import com.ixdelia.ui.calendar.factory.MonthHeaderItemFactory
import com.ixdelia.ui.calendar.model.CalendarViewItem
import com.ixdelia.ui.calendar.model.MonthHeaderItem
import com.ixdelia.ui.calendar.model.MonthItem
import com.ixdelia.ui.calendar.model.WeekItem
import com.ixdelia.ui.calendar.selector.CalendarDateSelector
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.android.synthetic.main.view_calendar.view.*
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth
import org.threeten.bp.format.TextStyle
import org.threeten.bp.temporal.WeekFields
import timber.log.Timber

/**
 * Inflates view_calendar into itself and reads cv_paddingStart, cv_paddingEnd, cv_paddingBottom
 * and cv_dayCellHeight from XML; each defaults to 0.
 */
class CalendarView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    /**
     * Null until initMonths assigns it. It is still null while prepareItems runs during the first
     * init(), which is how prepareItems tells a first build from a rebuild.
     */
    private var monthsAdapter: CalendarAdapter? = null
    /**
     * Set only by init(); initDaysOfWeek, prepareItems and prepareMonth read it, so calling them
     * earlier throws.
     */
    private lateinit var calendarSettings: CalendarSettings
    /**
     * Receives canScrollVertically(-1), which is true when the list is scrolled away from its top.
     * It is called on each change of that value and whenever the view becomes visible.
     */
    var canCalendarScrollListener: (Boolean) -> Unit = {}
    private var calendarPaddingStart = 0
    private var calendarPaddingEnd = 0
    /**
     * Growing the bottom padding scrolls the list by the growth when the new padding exceeds
     * screen height minus 1.25 times the last selection's y. For example, on a 2000 px screen with
     * a tap at y 1500 the limit is 125, so raising the padding from 0 to 300 scrolls by 300.
     * Shrinking the padding never scrolls.
     */
    var calendarPaddingBottom: Int = 0
        set(value) {
            val diff = value - field
            field = value
            updatePadding()

            val itemBottomPoint = lastSelectedDateCoordinates.second
            if (diff > 0) {
                val screenHeight = ScreenUtils.getScreenHeight(context)
                if (value > screenHeight - itemBottomPoint * 1.25) {
                    scrollByY(diff)
                }
            }
        }
    private var dayCellHeight = 0

    /**
     * Holds the coordinates from the last date or range selection; only the second value is read,
     * by the calendarPaddingBottom setter. At its initial 0 to 0 the setter scrolls only when the
     * padding exceeds the screen height.
     */
    private var lastSelectedDateCoordinates: Pair<Int, Int> = 0 to 0

    /**
     * Feeds the 300 ms debounce subscribed in init(); update() without immediately pushes here.
     */
    private val updateEventStream: PublishRelay<Unit> = PublishRelay.create()
    private val disposables = CompositeDisposable()

    /**
     * Mirrors the RecyclerView scroll state so the debounced refresh can skip notifying while the
     * list moves.
     */
    private val currentScrollState = AtomicInteger(SCROLL_STATE_IDLE)

    private val onScrollListener = object : RecyclerView.OnScrollListener() {

        // Last reported up-scroll ability. It is null until the first onScrolled, which makes the
        // first header change instant instead of animated.
        private var savedScrollState: Boolean? = null
        private val transitionDrawable = ContextCompat.getDrawable(
            context,
            R.drawable.bg_calendar_day_of_week_transition
        ) as TransitionDrawable

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            val canScrollVertically = recyclerView.canScrollVertically(-1)
            // Only changes are forwarded, so the listener and header style are not reapplied on
            // every scrolled pixel.
            if (savedScrollState == null || savedScrollState != canScrollVertically) {
                canCalendarScrollListener.invoke(canScrollVertically)

                if (canScrollVertically) showWeekContainerElevated()
                else showWeekContainerAsBackground()

                savedScrollState = canScrollVertically
            }
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // This schedules a refresh rather than forcing one. The new state is stored right
            // after, before the debounced check can read it.
            if (newState == SCROLL_STATE_IDLE) update()
            currentScrollState.set(newState)
        }

        fun showWeekContainerElevated() {
            // A duration of 0 on the first call snaps straight to the elevated look.
            val duration = if (savedScrollState == null) 0 else 250
            transitionDrawable.startTransition(duration)

            daysOfWeekContainer.background = transitionDrawable
            daysOfWeekContainer.elevation = resources.getDimensionPixelSize(R.dimen.elevation_s).toFloat()
        }

        fun showWeekContainerAsBackground() {
            // reverseTransition animates back from the elevated look, while on the first call
            // resetTransition shows the flat state without animation.
            if (savedScrollState == null) transitionDrawable.resetTransition()
            else transitionDrawable.reverseTransition(250)

            daysOfWeekContainer.background = transitionDrawable
            daysOfWeekContainer.elevation = 0f
        }
    }

    init {
        // Inflation must come before the attribute block, because the calendarPaddingBottom setter
        // there already touches calendarRecyclerView.
        LayoutInflater.from(context).inflate(R.layout.view_calendar, this, true)

        context.obtainStyledAttributes(attrs, R.styleable.CalendarView, 0, 0).run {
            calendarPaddingStart =
                getDimensionPixelSize(R.styleable.CalendarView_cv_paddingStart, 0)
            calendarPaddingEnd = getDimensionPixelSize(R.styleable.CalendarView_cv_paddingEnd, 0)
            calendarPaddingBottom =
                getDimensionPixelSize(R.styleable.CalendarView_cv_paddingBottom, 0)
            dayCellHeight = getDimensionPixelSize(R.styleable.CalendarView_cv_dayCellHeight, 0)
            recycle()
        }

        // The header gets the same extra side padding as the list, so the weekday labels line up
        // with the day columns.
        daysOfWeekContainer.setPaddingRelative(
            daysOfWeekContainer.paddingStart + calendarPaddingStart,
            daysOfWeekContainer.paddingTop,
            daysOfWeekContainer.paddingEnd + calendarPaddingEnd,
            daysOfWeekContainer.paddingBottom
        )

        updatePadding()

        calendarRecyclerView.addOnScrollListener(onScrollListener)
    }

    fun init(
        startDate: LocalDate = LocalDate.now(),
        endDate: LocalDate = LocalDate.now().plusMonths(12),
        unavailableDate: LocalDate = LocalDate.now().plusMonths(12),
        startDayOfWeek: DayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek,
        calendarDateSelector: CalendarDateSelector,
        dayItemFactory: CalendarDayItemFactory<*, *> =
            DefaultCalendarDayItemFactory(),
        monthHeaderItemFactory: MonthHeaderItemFactory<*> =
            DefaultMonthHeaderItemFactory(),
    ) {
        // init() may run more than once. Clearing drops earlier subscriptions while keeping the
        // container reusable, and removing the listener before adding it keeps a single listener
        // registered.
        disposables.clear()
        calendarRecyclerView.removeOnScrollListener(onScrollListener)
        calendarRecyclerView.addOnScrollListener(onScrollListener)
        // Takes the list's current state, since the mirror otherwise changes only on later
        // callbacks.
        currentScrollState.set(calendarRecyclerView.scrollState)

        val calendarWidth = ScreenUtils.getScreenWidth(context) - calendarPaddingStart - calendarPaddingEnd
        // The width is split across seven columns with integer division. For example, a 1080 px
        // screen with 16 px calendar padding on each side and no own margins or padding gives 1048
        // / 7 = 149 px.
        val cellWidth = (calendarWidth - this.marginStart - this.marginEnd - this.paddingStart - this.paddingEnd) / 7

        // Without cv_dayCellHeight the cells are square.
        val cellHeight = if (dayCellHeight == 0) cellWidth else dayCellHeight

        val isRTL: Boolean = context.resources.getBoolean(bool.is_rtl)
        calendarSettings = CalendarSettings(
            calendarDateSelector = calendarDateSelector,
            startDayOfWeek = startDayOfWeek,
            startDate = startDate,
            lastVisibleDate = endDate,
            unavailableDate = unavailableDate,
            dayCellWidth = cellWidth,
            dayCellHeight = cellHeight,
            isRTL = isRTL
        )

        initDaysOfWeek()
        initMonths(dayItemFactory, monthHeaderItemFactory)

        // A burst of scheduled updates collapses into one notify 300 ms after the last one. If the
        // list is scrolling at that moment the notify is skipped, and the next idle state
        // schedules another.
        updateEventStream
            .debounce(300, TimeUnit.MILLISECONDS, Schedulers.computation())
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = Timber::w,
                onNext = {
                    if (currentScrollState.get() == SCROLL_STATE_IDLE) {
                        update(immediately = true)
                    }
                }
            )
            .addTo(disposables)

        // Only single-date and range selections pass. Their coordinates are stored before the
        // immediate refresh so the padding setter can use them.
        val calendarActionsDisposable = calendarDateSelector
            .externalActions
            .filter { it is CalendarViewAction.OnDateSelected || it is CalendarViewAction.OnRangeSelected }
            .doOnNext { action ->
                when (action) {
                    is CalendarViewAction.OnDateSelected -> {
                        lastSelectedDateCoordinates = action.x to action.y
                    }
                    is CalendarViewAction.OnRangeSelected -> {
                        lastSelectedDateCoordinates = action.x to action.y
                    }
                }
            }
            .subscribeBy(
                onError = Timber::w,
                onNext = {
                    update(immediately = true)
                }
            )

        // Kept in disposables so that re-init and detach cancel it as well.
        disposables.add(calendarActionsDisposable)
    }

    private fun initDaysOfWeek() {
        // Needs at least seven TextView children in daysOfWeekContainer. DayOfWeek.plus wraps
        // around, so a MONDAY start labels the seventh cell SUNDAY.
        repeat(7) {
            // In RTL the first weekday is written to the last child, so it appears on the right.
            val dayOfWeekIndex = if (context.resources.getBoolean(bool.is_rtl)) {
                (6 - it)
            } else {
                it
            }
            (daysOfWeekContainer.getChildAt(dayOfWeekIndex) as TextView).text = calendarSettings
                .startDayOfWeek
                .plus(it.toLong())
                .getDisplayName(TextStyle.SHORT, Locale.getDefault())
        }
    }

    /**
     * You can either schedule update or perform update at the current time
     * @param immediately if true -- update ui immediately
     */
    fun update(immediately: Boolean = false) {
        if (immediately) monthsAdapter?.notifyDataSetChanged()
        else updateEventStream.accept(Unit)
    }

    /**
     * After this, scheduled updates and selector actions are ignored until init() subscribes
     * again.
     */
    override fun onDetachedFromWindow() {
        calendarRecyclerView.removeOnScrollListener(onScrollListener)
        disposables.clear()
        super.onDetachedFromWindow()
    }

    /**
     * Applies the stored start, end and bottom padding to the list while keeping its top padding.
     */
    private fun updatePadding() {
        calendarRecyclerView.setPaddingRelative(
            calendarPaddingStart,
            calendarRecyclerView.paddingTop,
            calendarPaddingEnd,
            calendarPaddingBottom
        )
    }

    private fun scrollByY(dy: Int) {
        calendarRecyclerView.smoothScrollBy(0, dy)
    }

    private fun initMonths(
        dayItemFactory: CalendarDayItemFactory<*, *>,
        monthHeaderItemFactory: MonthHeaderItemFactory<*>
    ) {
        monthsAdapter = CalendarAdapter(
            calendarSettings,
            dayItemFactory,
            monthHeaderItemFactory
        ).apply {
            setItems(prepareItems())
        }
        calendarRecyclerView.adapter = monthsAdapter
    }

    /**
     * Builds one MonthItem per month, from the start month through the lastVisibleDate month
     * inclusive; an end date twelve months after the start gives 13 items. Only the first selected
     * date is used for scrolling.
     */
    private fun prepareItems(): List<CalendarViewItem?> {
        val items: MutableList<CalendarViewItem?> = mutableListOf()

        var currentYearMonth = YearMonth.from(calendarSettings.startDate)
        val endYearMonth = YearMonth.from(calendarSettings.lastVisibleDate)

        val selectedDate = calendarSettings.calendarDateSelector.selectedDates.let {
            if (it.isNotEmpty()) it.first() else null
        }

        while (currentYearMonth <= endYearMonth) {
            val firstOfMonth = currentYearMonth.atDay(1)

            val weeks = prepareMonth(firstOfMonth)
            val header = MonthHeaderItem(yearMonth = currentYearMonth)
            items.add(MonthItem(header, weeks))

            currentYearMonth = currentYearMonth.plusMonths(1)
        }

        // Scroll calendar to the selected date
        if (monthsAdapter == null || monthsAdapter?.items.isNullOrEmpty()) {
            // Runs on the first build, when monthsAdapter is still null because initMonths assigns
            // it only after this returns.
            val defaultYearMonth = YearMonth.from(calendarSettings.startDate)
            // A selected date in another year is one year further down the list
            val selectedMonthIndex = selectedDate?.let {
                it.month.value + if (it.year == defaultYearMonth.year) 0 else 12
            }
            // For a list starting in October with February of the next year selected, this gives 2
            // + 12 - 10 = 4, the February item. With no selection the index is 0.
            val indexToScroll =
                (selectedMonthIndex ?: defaultYearMonth.month.value) - defaultYearMonth.month.value

            calendarRecyclerView.scrollToPosition(indexToScroll)
        } else {
            // Restore current state
            calendarRecyclerView.apply {
                layoutManager?.apply {
                    // On a rebuild, the layout manager's state is saved and fed straight back
                    // instead of scrolling to the selection.
                    onRestoreInstanceState(onSaveInstanceState())
                }
            }
        }

        return items
    }

    /**
     * Builds the week rows for the month; startDate must be the first of that month.
     */
    private fun prepareMonth(startDate: LocalDate): List<WeekItem> {
        val items: MutableList<WeekItem> = mutableListOf()

        // startDayOfWeek.value - 1 maps MONDAY to 0 through SUNDAY to 6 as the index into
        // DAY_OFFSETS.
        val dayOfWeekOffset = DAY_OFFSETS[(calendarSettings.startDayOfWeek.value - 1)]

        // dayOfWeek.value - 1 alone steps back to that week's Monday, for example 2 days for a
        // Wednesday. The looked-up offset is added on top to place the row's first cell for the
        // configured start day.
        var weekStartDate =
            startDate.minusDays((startDate.dayOfWeek.value - 1 + dayOfWeekOffset).toLong())
        val endOfMonth = startDate.plusMonths(1)

        // Rows continue while a row begins before the next month's first day. The first row may
        // therefore include days of the previous month, and the last may spill into the next.
        while (weekStartDate < endOfMonth) {
            items.add(WeekItem(weekStartDate, startDate.month))
            weekStartDate = weekStartDate.plusDays(7)
        }

        return items
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == View.VISIBLE) {
            // Reports the current scrollability on becoming visible, because onScrolled fires only
            // while scrolling.
            canCalendarScrollListener.invoke(calendarRecyclerView?.canScrollVertically(-1) ?: false)
        }
    }
}
