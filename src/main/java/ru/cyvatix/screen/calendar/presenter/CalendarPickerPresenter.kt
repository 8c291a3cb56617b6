/*
 * Drives the calendar picker from the search form's segments held by the interactor. setUp must
 * run before attachView, because it fixes the direction, the selected dates and the month first
 * shown. While attached, each report that the device is online reloads the current month's prices
 * into the shared model and redraws. Moving to another month redraws at once and then reloads. A
 * day tap writes the date into the interactor, posts DatesSelectedEvent and closes through the
 * router.
 */
package ru.cyvatix.screen.calendar.presenter

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import cyvatix.library.connectivity.ObserveConnectivityStatusUseCase
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import ru.cyvatix.BusProvider
import ru.cyvatix.screen.calendar.events.DatesSelectedEvent
import ru.cyvatix.screen.calendar.interactor.CalendarPickerInteractor
import ru.cyvatix.screen.calendar.objects.CalendarPricesModel
import ru.cyvatix.screen.calendar.router.CalendarPickerRouter
import ru.cyvatix.screen.calendar.view.CalendarPickerMvpView
import ru.cyvatix.screen.searchform.SearchFormValidatorState
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The calendar picker: shows a month at a time with its days coloured by the month's lowest
 * prices (loaded whenever the device is online), and on a tap stores the picked departure or
 * return date on the event bus for the search form and closes.
 */
class CalendarPickerPresenter(
    private val router: CalendarPickerRouter,
    private val interactor: CalendarPickerInteractor,
    private val eventBus: BusProvider,
    private val searchFormValidatorState: SearchFormValidatorState,
    private val observeConnectivityStatusUseCase: ObserveConnectivityStatusUseCase,
) : MvpBasePresenter<CalendarPickerMvpView>() {

    /**
     * One model lives for the presenter's whole life, so months loaded earlier keep their colours
     * when the user returns to them.
     */
    private val pricesModel = CalendarPricesModel()
    private val disposables = CompositeDisposable()
    /**
     * Kept apart from disposables so that starting a new month's load cancels the one still
     * running.
     */
    private var pricesDisposable: Disposable? = null
    /**
     * Set by setUp. It picks which stored date a tap replaces and which kind of prices is loaded.
     */
    private var direction = DIRECTION_DEPART
    private var segmentNumber: Int? = null
    /**
     * From setUp this is the chosen date itself. After moveMonth it is the first day of the month
     * shown.
     */
    private lateinit var month: Date

    /**
     * Takes the form's dates; the return date is picked when [returnDate], from the departure day on;
     * with [segmentNumber], the departure of that open-jaw flight.
     */
    fun setUp(returnDate: Boolean, segmentNumber: Int? = null) {
        this.segmentNumber = segmentNumber
        direction = if (returnDate) DIRECTION_RETURN else DIRECTION_DEPART
        val segments = interactor.searchParams.segments
        val departDate: String? = segments.getOrNull(0)?.date
        interactor.setSelectedDates(segments.map { it.date })
        // More than one segment means the form has a return flight.
        interactor.setReturnEnabled(segments.size > 1)
        if (returnDate) interactor.setFirstCalendarDate(departDate)
        val firstDate = interactor.getFirstCalendarDate()
        // Opens on the month of the date being picked. If that date is missing or lies before the
        // calendar's first date, it opens on the first date's month instead.
        month = interactor.getSelectedDates().getOrNull(direction)?.takeIf { !it.before(firstDate) } ?: firstDate
        interactor.preloadCalendarPrices(pricesModel, direction)
    }

    override fun attachView(view: CalendarPickerMvpView) {
        super.attachView(view)
        showMonth()
        if (interactor.needToShowFaq(true)) router.openCalendarFaq()
        disposables.add(
            observeConnectivityStatusUseCase()
                .filter { it }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { loadPrices() }
        )
    }

    override fun detachView(retainInstance: Boolean) {
        // clear rather than dispose leaves the composite usable when the view attaches again.
        disposables.clear()
        pricesDisposable?.dispose()
        super.detachView(retainInstance)
    }

    fun onPreviousMonthClicked() = moveMonth(-1)

    fun onNextMonthClicked() = moveMonth(1)

    fun onDayClicked(date: Date) {
        interactor.setDate(direction, date)
        val dates = interactor.getSelectedDates()
        // A return date is sent only when the return date is being picked or the form has a
        // return. On a one-way form it is null even if a second date is stored.
        val returnDate = dates.getOrNull(1)?.takeIf { direction == DIRECTION_RETURN || interactor.isReturnEnabled() }
        // An open-jaw segment's pick sends only the tapped date, with no return date.
        if (segmentNumber != null) {
            eventBus.post(DatesSelectedEvent(format(date), null, segmentNumber))
            router.close()
            return
        }
        // dates[0] is the departure date, which setDate has already replaced if the departure was
        // the one picked.
        eventBus.post(DatesSelectedEvent(format(dates[0]), returnDate?.let(::format)))
        router.close()
    }

    /** Moves [months] months on, staying within the calendar's first and last dates. */
    private fun moveMonth(months: Int) {
        val calendar = Calendar.getInstance().apply {
            time = month
            set(Calendar.DAY_OF_MONTH, 1)
            add(Calendar.MONTH, months)
        }
        val last = Calendar.getInstance().apply { time = interactor.getLastCalendarDate() }
        val first = Calendar.getInstance().apply { time = interactor.getFirstCalendarDate() }
        // monthIndex turns year and month into one count, year * 12 + month. December of year Y is
        // Y*12+11 and the next January is Y*12+12, so the order holds across years. A move outside
        // the first or last date's month is refused and nothing is redrawn.
        if (monthIndex(calendar) < monthIndex(first) || monthIndex(calendar) > monthIndex(last)) return
        month = calendar.time
        showMonth()
        loadPrices()
    }

    private fun loadPrices() {
        // Captured so that the load and its log use the month that was asked for, even if the user
        // moves on meanwhile.
        val month = month
        pricesDisposable?.dispose()
        // defer runs the interactor call at subscription time, which is on the io scheduler, not
        // on the caller's thread.
        pricesDisposable = Single.defer {
            if (direction == DIRECTION_RETURN) interactor.loadReturnPricesForMonth(pricesModel, month)
            else interactor.loadDepartPricesForMonth(pricesModel, month)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ showMonth() }, { Timber.w(it, "No calendar prices for %s", month) })
    }

    private fun showMonth() {
        view?.showMonth(
            month,
            interactor.getFirstCalendarDate(),
            interactor.getLastCalendarDate(),
            interactor.getSelectedDates(),
            pricesModel
        )
    }

    private fun monthIndex(calendar: Calendar) = calendar.get(Calendar.YEAR) * 12 + calendar.get(Calendar.MONTH)

    private fun format(date: Date): String = SimpleDateFormat(SERVER_DATE_FORMAT, Locale.US).format(date)

    private companion object {
        /** The interactor's directions, which are also the indexes of the departure and return dates. */
        const val DIRECTION_DEPART = 0
        const val DIRECTION_RETURN = 1
        // Same pattern as the day keys the view and the prices model build, so posted dates read
        // back consistently.
        const val SERVER_DATE_FORMAT = "yyyy-MM-dd"
    }
}
