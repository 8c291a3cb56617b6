/*
 * A carrier by IATA code, with a low-cost flag and an optional name, alliance, site and brand
 * colours.
 */
package cyvatix.flights.search.engine.model

import cyvatix.flights.search.engine.model.tool.ColorSet
import cyvatix.search.shared.modelids.CarrierIata

data class Carrier(
    val code: CarrierIata,
    val name: String?,
    val allianceName: String?,
    val isLowCost: Boolean,
    val siteName: String?,
    val brandColorSet: ColorSet?,
)
