package cyvatix.flights.search.engine.model.result.diff

/** A change between two search results. */
interface Diff
