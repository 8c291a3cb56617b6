package cyvatix.flights.search.travelrestrictions

import cyvatix.common.locale.LocaleRepository

/**
 * The travel restrictions page of a destination (its IATA code), in the user's language and for
 * travellers from the user's region.
 */
class CreateRestrictionDetailsParamsUseCase(private val localeRepository: LocaleRepository) {

    operator fun invoke(destinationIata: String): RestrictionDetailsParams =
        RestrictionDetailsParams(
            destinationIata = destinationIata,
            url = "$RESTRICTIONS_URL$destinationIata?locale=${localeRepository.currentLanguage}" +
                "&origin_country=${localeRepository.currentRegion}",
        )

    data class RestrictionDetailsParams(val destinationIata: String, val url: String)

    private companion object {
        const val RESTRICTIONS_URL = "https://www.flights.example/travel-restrictions/"
    }
}
