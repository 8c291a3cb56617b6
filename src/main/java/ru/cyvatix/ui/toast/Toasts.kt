/*
 * Turns each named app event into a toast with a fixed string resource. The nested objects only
 * group the events by screen area. Every method, top-level or nested, goes through the private
 * show, which holds the null check and the short default duration.
 */
package ru.cyvatix.ui.toast

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import ru.cyvatix.base.R
import timber.log.Timber

/**
 * The app's toast messages, grouped by screen area. Every method takes a nullable context, as
 * callers pass a fragment's context or activity, and does nothing when it is null. Errors passed
 * in are logged, not shown.
 */
object Toasts {

    fun showNoInternet(context: Context?) {
        show(context, R.string.search_toast_no_internet_connection)
    }

    fun showUnknownError(context: Context?, throwable: Throwable?) {
        // The throwable goes only to the log. The user sees the same generic unknown-error text
        // whatever the cause was.
        throwable?.let { Timber.e(it) }
        show(context, R.string.unknown_error)
    }

    fun showAutofillAlert(context: Context?) {
        // The one message here passed Toast.LENGTH_LONG; every other message takes show's short
        // default.
        show(context, R.string.autofill_alert, Toast.LENGTH_LONG)
    }

    fun showToastIatasTheSame(context: Context?) {
        show(context, R.string.search_toast_destinations_equality)
    }

    /**
     * Search and results messages.
     */
    object Search {

        fun showTicketsDatesPassed(context: Context?) {
            show(context, R.string.toast_search_dates_passed)
        }

        fun showSubscriptionNotAvailableForBusinessClass(context: Context?) {
            show(context, R.string.toast_error_subscribing_not_available_for_business_class)
        }

        fun showAgencyAdapterServerError(context: Context?) {
            show(context, R.string.toast_server_error)
        }
    }

    /**
     * Subscription (favourites) messages.
     */
    object Subscriptions {

        fun showError(context: Context?, throwable: Throwable?) {
            // Logs the throwable, if any, and shows one fixed subscription error text for every
            // cause.
            throwable?.let { Timber.e(it) }
            show(context, R.string.toast_subscription_error)
        }

        fun showTicketsUpdating(context: Context?) {
            show(context, R.string.favorites_toast_prices_updating)
        }

        fun showTicketsDisappeared(context: Context?) {
            show(context, R.string.favorites_toast_ticket_missed)
        }
    }

    /**
     * Ticket screen messages.
     */
    object Ticket {

        fun showTicketOutdated(context: Context?) {
            show(context, R.string.ticket_dates_passed)
        }
    }

    /**
     * Passenger data messages.
     */
    object Passenger {

        fun showFirstNameIncorrect(context: Context?) {
            show(context, R.string.incorrect_name)
        }

        fun showLastNameIncorrect(context: Context?) {
            show(context, R.string.incorrect_surname)
        }

        fun showSecondNameIncorrect(context: Context?) {
            show(context, R.string.incorrect_second_name)
        }

        fun showPassengerRemovedError(context: Context?, throwable: Throwable?) {
            // A null throwable logs nothing, but the toast is still shown.
            throwable?.let { Timber.e(it) }
            show(context, R.string.remove_passenger_error)
        }
    }

    /**
     * Sign-in messages.
     */
    object Login {

        fun showLoginSuccess(context: Context?) {
            show(context, R.string.toast_login_successfull)
        }

        fun showLoginWasCancelled(context: Context?) {
            show(context, R.string.toast_login_was_cancelled)
        }
    }

    /**
     * Hotels messages.
     */
    object Hotels {

        fun showHotelsSearchStartError(context: Context?) {
            show(context, R.string.hotels_search_start_error)
        }
    }

    /**
     * Loads the text from the resource id through Toast.makeText and shows it at once, so callers
     * need no context check of their own.
     */
    private fun show(context: Context?, @StringRes textRes: Int, duration: Int = Toast.LENGTH_SHORT) {
        // With a null context this returns before any Toast is built, so the message is dropped.
        context ?: return
        Toast.makeText(context, textRes, duration).show()
    }
}
