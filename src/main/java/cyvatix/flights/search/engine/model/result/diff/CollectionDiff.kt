package cyvatix.flights.search.engine.model.result.diff

/** The ids that a merge added to a collection. */
class CollectionDiff<T : Any>(val added: Set<T>) : Diff
