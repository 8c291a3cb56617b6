package ru.cyvatix.travelrestrictions

import cyvatix.flights.search.filters.data.FiltersRepository
import cyvatix.flights.search.travelrestrictions.filtersuggestion.domain.GetTravelRestrictionsFilterUseCase
import ru.cyvatix.repositories.filters.domain.TravelRestrictionsReliableFilter

/** The travel restrictions filter of the v1 head filter that the filters repository holds. */
class GetTravelRestrictionsFilterUseCaseV1Impl(
    private val filtersRepository: FiltersRepository,
) : GetTravelRestrictionsFilterUseCase {

    override fun invoke(): TravelRestrictionsReliableFilter =
        checkNotNull(filtersRepository.get().findFilter(TravelRestrictionsReliableFilter::class.java)) {
            "The head filter has no travel restrictions filter"
        }
}
