package cyvatix.flights.search.filters.data

/**
 * The filter presets that a search was started with (e.g. "filter_stops" -> "0"), by key.
 */
interface FilterPresetsRepository {

    var presets: Map<String, String>
}
