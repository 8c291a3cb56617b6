package cyvatix.flights.search.ticket.features.restrictions.domain.usecase

import cyvatix.common.locale.LocaleRepository
import cyvatix.flights.search.ticket.domain.model.ItinerarySegment.SegmentStep.Transfer

/**
 * The transfers in another country than the user's (the app's region): there the traveller is not
 * a citizen, so entry rules apply. A transfer whose country is unknown counts as foreign.
 */
class ExtractNotCitizenTransfersUseCase(private val localeRepository: LocaleRepository) {

    operator fun invoke(transfers: List<Transfer>): List<Transfer> =
        transfers.filterNot { transfer ->
            transfer.arrival.city.countryCode?.let(localeRepository::isRegionEquals) == true
        }
}
