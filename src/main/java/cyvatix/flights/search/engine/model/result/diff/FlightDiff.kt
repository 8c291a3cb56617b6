package cyvatix.flights.search.engine.model.result.diff

/** A flight does not change once found, so its diff holds nothing. */
class FlightDiff : Diff
