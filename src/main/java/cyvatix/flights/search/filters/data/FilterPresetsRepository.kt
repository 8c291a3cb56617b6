package cyvatix.flights.search.filters.data

/** The results filters' presets. Bare until the filters come in. */
class FilterPresetsRepository
