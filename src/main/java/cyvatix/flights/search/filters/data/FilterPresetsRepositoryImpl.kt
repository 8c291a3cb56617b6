/*
 * In-memory holder; starts empty and keeps whichever map was assigned last.
 */
package cyvatix.flights.search.filters.data

class FilterPresetsRepositoryImpl : FilterPresetsRepository {

    override var presets: Map<String, String> = emptyMap()
}
