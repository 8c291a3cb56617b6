package ru.cyvatix.screen.calendar.view

import com.hannesdorfmann.mosby.mvp.MvpView
import ru.cyvatix.screen.calendar.objects.CalendarPricesModel
import java.util.Date

interface CalendarPickerMvpView : MvpView {

    /**
     * Shows the month of [month]: its days from [firstDate] to [lastDate] can be picked, the
     * [selectedDates] stand out and each priced day has the colour of its level in [prices].
     */
    fun showMonth(month: Date, firstDate: Date, lastDate: Date, selectedDates: List<Date>, prices: CalendarPricesModel)
}
