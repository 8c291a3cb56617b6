package cyvatix.flights.booking.assisted.booking.model

import cyvatix.flights.booking.assisted.additionalbaggage.model.AdditionalBaggageInfoModel
import cyvatix.flights.booking.assisted.domain.model.AdditionalFeatures

/**
 * One kind of chosen extras that the booking answer no longer offers; the booking screen lists
 * them in one alert.
 */
sealed class UnavailableAlertModel

data class UnavailableInsurancesModel(val count: Int) : UnavailableAlertModel()

data class UnavailableAdditionalServicesModel(
    val types: List<AdditionalFeatures.AdditionalServiceType>,
) : UnavailableAlertModel()

data class UnavailableAdditionalBaggageModel(
    val baggage: List<AdditionalBaggageInfoModel>,
) : UnavailableAlertModel()
