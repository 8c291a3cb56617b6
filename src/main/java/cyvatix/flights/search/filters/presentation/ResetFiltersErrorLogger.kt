/*
 * Logs any Throwable it is given at error level through Timber.
 */
package cyvatix.flights.search.filters.presentation

import timber.log.Timber

internal object ResetFiltersErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Timber.e(error)
    }
}
