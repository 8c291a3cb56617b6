package ru.cyvatix.screen.calendar.dependency

import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.FragmentModule
import ru.cyvatix.screen.calendar.presenter.CalendarPickerPresenter

/**
 * The calendar picker's presenter, with its router, interactor and connectivity use case.
 */
interface CalendarPickerComponent {

    val calendarPickerPresenter: CalendarPickerPresenter

    interface Builder {
        fun appComponent(appComponent: AppComponent): Builder
        fun fragmentModule(fragmentModule: FragmentModule): Builder
        fun build(): CalendarPickerComponent
    }
}
