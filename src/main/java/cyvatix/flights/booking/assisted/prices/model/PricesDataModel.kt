/*
 * Bundles the tickets total with optional insurance, service and baggage totals, and computes
 * their sum when constructed.
 */
package cyvatix.flights.booking.assisted.prices.model

import cyvatix.flights.booking.assisted.domain.model.Price

data class PricesDataModel(
  val totalTicketsPrice: Price,
  val totalInsurancesPrice: Price?,
  val totalAdditionalServicesPrice: Price?,
  val totalAdditionalBaggagePrice: Price?,
) {
  /**
   * Null parts count as 0.0, and the currency comes from the tickets price alone; e.g. tickets
   * 100.0, baggage 20.0 and the rest null give 120.0.
   */
  val totalPrice: Price = Price(
    currencyCode = totalTicketsPrice.currencyCode,
    value = totalTicketsPrice.value +
      (totalInsurancesPrice?.value ?: 0.0) +
      (totalAdditionalServicesPrice?.value ?: 0.0) +
      (totalAdditionalBaggagePrice?.value ?: 0.0)
  )
}
