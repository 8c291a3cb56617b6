package cyvatix.flights.search.sorttickets.domain

import cyvatix.flights.search.sorttickets.data.SortingTypeRepository

/**
 * The results' graph builds it; no code in the build calls a member of it yet, so it is its bare type.
 */
class GetSortingTypeUseCase @Suppress("EXPOSED_PARAMETER_TYPE") constructor(
    sortingTypeRepository: SortingTypeRepository,
)
