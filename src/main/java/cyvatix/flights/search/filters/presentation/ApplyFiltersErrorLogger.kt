/*
 * Logs any Throwable it is given at error level through Timber, as a plain function value.
 */
package cyvatix.flights.search.filters.presentation

import timber.log.Timber

internal object ApplyFiltersErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Timber.e(error)
    }
}
