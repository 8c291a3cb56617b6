package cyvatix.flights.search.filters.domain.presets

import cyvatix.flights.search.filters.data.FilterPresetsRepository

/**
 * The results' graph builds it; no code in the build calls a member of it yet, so it is its bare type.
 */
class ClearFilterPresetsUseCase(
    filterPresetsRepository: FilterPresetsRepository,
)
