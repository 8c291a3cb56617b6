/*
 * Writes each message the search service logs to Timber at debug priority, under the tag
 * "SearchService".
 */
package cyvatix.flights.search.engine.configuration.internal

import cyvatix.flights.search.engine.service.config.Logger
import timber.log.Timber

internal class TimberLogger(override val level: Logger.Level) : Logger {
    override fun log(message: String) {
        Timber.tag("SearchService").d(message)
    }
}
