package cyvatix.flights.booking.assisted.insurance.model

import cyvatix.flights.booking.assisted.domain.model.AdditionalFeatures.Insurance

/** One offered insurance and whether it is added to the order. */
data class InsuranceItemModel(
    val insurance: Insurance,
    val isChecked: Boolean,
)
