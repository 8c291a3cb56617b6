package ru.cyvatix.utils.extentions

import cyvatix.common.ui.widget.multicarrierlogo.CarrierLogoMeta
import cyvatix.flights.search.common.ui.carrierPlaceholderRes
import ru.cyvatix.core.search.`object`.FlightMeta

/** Each flight's operating carrier on its vehicle's placeholder picture. */
fun List<FlightMeta>.toCarrierLogoMeta(): List<CarrierLogoMeta> =
    map { CarrierLogoMeta(it.carrierIata, it.vehicleType.carrierPlaceholderRes) }
