/*
 * Sorts a failed search's exception into a SearchError by type, checking IOException first, so any
 * subtype of it counts as Connection. Anything unmatched becomes Unknown, so a result is always
 * returned despite the nullable type.
 */
package cyvatix.flights.search.engine.data.internal.mapper.error

import cyvatix.flights.search.engine.SearchError
import cyvatix.flights.search.engine.processing.exception.ProcessingException
import cyvatix.flights.search.engine.service.exception.SearchRequestException
import java.io.IOException

internal object SearchErrorMapper {
    fun map(exception: Exception): SearchError? = when (exception) {
        is IOException -> SearchError.Connection(exception)
        is SearchRequestException -> SearchError.Request(exception)
        is ProcessingException -> SearchError.Processing(exception)
        else -> SearchError.Unknown(exception)
    }
}
