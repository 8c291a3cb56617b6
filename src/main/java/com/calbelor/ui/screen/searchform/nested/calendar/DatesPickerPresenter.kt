package com.calbelor.ui.screen.searchform.nested.calendar

import com.calbelor.analytics.app.AppAnalytics
import com.calbelor.sdk.model.params.CalendarData
import com.calbelor.ui.screen.searchform.nested.SearchFormRouter
import com.calbelor.ui.screen.searchform.nested.interactor.SearchFormDataInteractor
import com.ixdelia.ui.calendar.CalendarViewAction
import com.ixdelia.ui.calendar.selector.RangeDateSelector
import com.ixdelia.utils.rx.RxSchedulers
import cyvatix.common.mvp.presenter.BasePresenter
import org.threeten.bp.LocalDate
import timber.log.Timber

/**
 * The stay's dates: opened for the check-in, the first tap picks it and the second the check-out;
 * opened for the check-out, the form's check-in stays picked and a later day ends the stay. A
 * whole range becomes the form's dates and the picker closes.
 */
class DatesPickerPresenter @Suppress("UNUSED_PARAMETER") constructor(
    private val type: DatesPickerType,
    private val interactor: SearchFormDataInteractor,
    private val router: SearchFormRouter,
    appAnalytics: AppAnalytics,
    private val rxSchedulers: RxSchedulers,
) : BasePresenter<DatesPickerView>() {

    override fun attachView(view: DatesPickerView) {
        super.attachView(view)
        val checkIn = interactor.searchParams.calendarData.checkIn
        val selector = RangeDateSelector(if (type == DatesPickerType.CHECK_OUT) checkIn else null)
        view.showCalendar(type, LocalDate.now(), selector)
        selector.externalActions
            .ofType(CalendarViewAction.OnRangeSelected::class.java)
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach({ range ->
                interactor.updateCalendar(CalendarData(range.from, range.to))
                router.closeDatesPicker()
            }, Timber::w)
    }
}
