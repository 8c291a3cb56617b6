/*
 * Flattens a domain insurance into the InsuranceParams that statistics events serialize.
 */
package cyvatix.flights.booking.assisted.statistics.internal.mapper

import cyvatix.flights.booking.assisted.domain.model.AdditionalFeatures
import cyvatix.flights.booking.assisted.statistics.internal.model.InsuranceParams

internal object InsuranceParamsMapper {

    fun InsuranceParams(insurance: AdditionalFeatures.Insurance): InsuranceParams {
        // The enum name is lower-cased with the invariant locale, so A_B is sent as a_b whatever
        // the device language.
        return InsuranceParams(
            id = insurance.id,
            insuranceType = insurance.insuranceType.name.lowercase(),
            price = insurance.price.value,
            currency = insurance.price.currencyCode,
        )
    }
}
