/*
 * Turns a favourites action event into the flat key-value map sent as statistics parameters. The
 * constructor reads each event value into a field once. toMap builds the map from those fields. It
 * leaves out keys whose values are null and numbers the keys when a list holds more than one
 * entry. It always adds the Source, Class and Price entries.
 */
package ru.cyvatix.statistics.params

import cyvatix.common.util.isNotNullNorEmpty
import ru.cyvatix.ottoevents.stats.StatsFavouritesActionEvent
import ru.cyvatix.statistics.StatisticsUtils

class StatisticsFavouritesParams(event: StatsFavouritesActionEvent) {

    @JvmField
    val source: String = event.source
    @JvmField
    val action = event.action
    @JvmField
    val followMinimalPrice = event.followMinimalPrice
    @JvmField
    val followTicketPrice = event.followTicketPrice
    @JvmField
    val referringScreen: String = event.referringScreen
    @JvmField
    val destinationCities = event.cities
    @JvmField
    val destinationCountries = event.countries
    @JvmField
    val price = event.price
    @JvmField
    val departureCity = event.departure
    @JvmField
    val type = event.type

    @Suppress("KotlinConstantConditions")
    fun toMap(): Map<String, Any> {
        // The map starts from the one StatisticsUtils builds for the referring screen, and every
        // entry below is added to it.
        val params = StatisticsUtils.newHashMapWithReferringScreen(referringScreen)
        if(action != null) {
            params["Action"] = action
        }
        params["Source"] = source
        params["Class"] = "Economy"

        if(followMinimalPrice != null) {
            params["Follow minimal price"] = followMinimalPrice
        }
        if(followTicketPrice != null) {
            params["Follow favourite tickets price"] = followTicketPrice
        }
        if(departureCity != null) {
            params["Departure City"] = departureCity
        }
        if(type != null) {
            params["Type"] = type
        }
        if(isNotNullNorEmpty(destinationCities)) {
            // One city gives the unnumbered key. Three cities give Arrival City 0, Arrival City 1
            // and Arrival City 2, counted from zero.
            if(destinationCities?.size == 1) {
                params["Arrival City"] = destinationCities[0]
            } else {
                destinationCities?.forEachIndexed { index, city ->
                    params["Arrival City $index"] = city
                }
            }
        }
        if(isNotNullNorEmpty(destinationCountries)) {
            // Countries are counted from one, so two countries give Arrival Country 1 and Arrival
            // Country 2.
            if(destinationCountries?.size == 1) {
                params["Arrival Country"] = destinationCountries[0]
            } else {
                destinationCountries?.forEachIndexed { index, country ->
                    params["Arrival Country ${index + 1}"] = country
                }
            }
        }
        // A null, zero or negative price is sent as a dash instead of a number.
        if(price != null && price > 0) {
            params["Price"] = price
        } else {
            params["Price"] = "-"
        }
        return params
    }
}
