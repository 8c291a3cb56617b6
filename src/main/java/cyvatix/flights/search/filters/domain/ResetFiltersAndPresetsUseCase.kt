package cyvatix.flights.search.filters.domain

import cyvatix.flights.search.filters.data.FiltersRepository
import cyvatix.flights.search.filters.domain.presets.ClearFilterPresetsUseCase

/**
 * The results' graph builds it; no code in the build calls a member of it yet, so it is its bare type.
 */
class ResetFiltersAndPresetsUseCase(
    filtersRepository: FiltersRepository,
    clearFilterPresets: ClearFilterPresetsUseCase,
)
