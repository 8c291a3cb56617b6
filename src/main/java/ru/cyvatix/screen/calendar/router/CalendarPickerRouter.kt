package ru.cyvatix.screen.calendar.router

import androidx.appcompat.app.AlertDialog
import cyvatix.common.navigation.AppRouter
import ru.cyvatix.base.databinding.CalendarFaqBinding
import ru.cyvatix.repositories.searching.params.SearchParamsStorage
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider

/**
 * Where the calendar picker leads: its FAQ over it, and back to the search form.
 */
class CalendarPickerRouter(
    private val activityProvider: BaseActivityProvider,
    private val appRouter: AppRouter,
    private val searchParamsStorage: SearchParamsStorage,
) {

    /** Shows the FAQ of the calendar's price colours in a dialog. */
    fun openCalendarFaq() {
        val activity = activityProvider.activity ?: return
        AlertDialog.Builder(activity)
            .setView(CalendarFaqBinding.inflate(activity.layoutInflater).root)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    /** Closes the calendar. */
    fun close() = appRouter.back()
}
