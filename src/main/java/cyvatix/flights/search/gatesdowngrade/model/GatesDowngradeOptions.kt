package cyvatix.flights.search.gatesdowngrade.model

/**
 * The agencies (gates, by id) whose offers are shown as downgraded: kept apart with a warning.
 */
data class GatesDowngradeOptions(val downgradedGateIds: Set<String>)
