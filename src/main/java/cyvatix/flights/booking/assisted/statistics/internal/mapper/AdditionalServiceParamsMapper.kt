/*
 * Flattens a domain additional service into the AdditionalServiceParams that statistics events
 * serialize.
 */
package cyvatix.flights.booking.assisted.statistics.internal.mapper

import cyvatix.flights.booking.assisted.domain.model.AdditionalFeatures
import cyvatix.flights.booking.assisted.statistics.internal.model.AdditionalServiceParams

internal object AdditionalServiceParamsMapper {

    fun AdditionalServiceParams(additionalService: AdditionalFeatures.AdditionalService): AdditionalServiceParams {
        // This resolves to the data class constructor, not to this function, because the named
        // arguments match only the constructor.
        return AdditionalServiceParams(
            id = additionalService.id,
            type = additionalService.type.name.lowercase(),
            price = additionalService.price.value,
            currency = additionalService.price.currencyCode,
        )
    }
}
