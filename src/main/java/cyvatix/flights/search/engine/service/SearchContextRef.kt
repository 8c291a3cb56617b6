/*
 * Each call yields a new atomic reference seeded with the initial search context.
 */
package cyvatix.flights.search.engine.service

import java.util.concurrent.atomic.AtomicReference

internal val SearchContextRef =
    { AtomicReference(SearchStream.SearchContext.INITIAL) }
