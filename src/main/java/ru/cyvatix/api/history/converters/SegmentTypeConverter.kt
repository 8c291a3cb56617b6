/*
 * Maps location type names airport and city to codes 2 and 1. When the name is missing or unknown,
 * a synchronous places lookup by IATA code decides the type.
 */
package ru.cyvatix.api.history.converters

import ru.cyvatix.dependencies.CyvatixDependencies

class SegmentTypeConverter {

  companion object {

    const val AIRPORT = "airport"
    const val CITY = "city"

    // location types: 1 = city, 2 = airport
    @JvmStatic
    fun getSegmentTypeInt(typeName: String?, iata: String) = when (typeName) {
      CITY -> 1
      AIRPORT -> 2
      else -> if (isAirportIata(iata)) 2 else 1
    }

    fun tryToGetSegmentType(iata: String): String {
      return if (isAirportIata(iata)) AIRPORT else CITY
    }

    /**
     * Blocks the calling thread on the repository lookup and returns true when any airport matches
     * the code.
     */
    private fun isAirportIata(iata: String): Boolean {
      return !CyvatixDependencies.get()
          .blockingPlacesRepository()
          .getAirportForIataSync(iata)
          .isEmpty()
    }

    @JvmStatic
    fun getSegmentTypeString(typeInt: Int) = when (typeInt) {
      2 -> AIRPORT
      else -> CITY
    }
  }
}
