package cyvatix.flights.booking.assisted.services.model

import cyvatix.flights.booking.assisted.domain.model.Price
import cyvatix.flights.booking.assisted.util.plus

/**
 * The services screen: the offered services (checked when booked) and the order's prices so far.
 */
data class ServicesDataModel(
    val additionalServices: List<AdditionalServiceItemModel>,
    val fareTotalPrice: Price,
    val bookedInsuranceTotalPrice: Price?,
    val bookedAdditionalBaggageTotalPrice: Price?,
) {
    /** The checked services' sum, or null when none is checked. */
    val checkedAdditionalServicesTotalPrice: Price? = additionalServices
        .filter { it.isChecked }
        .map { it.additionalService.price }
        .reduceOrNull(Price::plus)

    /** Fare, insurances, baggage and checked services together. */
    val totalPrice: Price =
        listOfNotNull(bookedInsuranceTotalPrice, bookedAdditionalBaggageTotalPrice, checkedAdditionalServicesTotalPrice)
            .fold(fareTotalPrice, Price::plus)
}
