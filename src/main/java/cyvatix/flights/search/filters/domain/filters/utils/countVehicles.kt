package cyvatix.flights.search.filters.domain.filters.utils

import cyvatix.flights.search.engine.model.Vehicle
import cyvatix.flights.search.engine.model.result.SearchResult

/** How many of the result's flights each vehicle model flies. */
fun SearchResult.countVehicles(): Map<Vehicle, Int> = flights.groupingBy { it.vehicle }.eachCount()
