package cyvatix.flights.booking.assisted.insurance.model

import cyvatix.flights.booking.assisted.prices.model.PricesDataModel

/** The insurances screen: the offered insurances, whether any is added, and the order's prices. */
data class InsurancesDataModel(
    val insuranceItemModels: List<InsuranceItemModel>,
    val prices: PricesDataModel,
) {
    val isInsuranceIncluded: Boolean
        get() = insuranceItemModels.any { it.isChecked }
}
