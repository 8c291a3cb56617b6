/*
 * Each call of this lambda builds a new, default search context.
 */
package cyvatix.flights.search.engine.service

internal val SearchContextInitial = { SearchStream.SearchContext() }
