package cyvatix.flights.search.filters.domain.presets

/**
 * The results' graph builds it; no code in the build calls a member of it yet, so it is its bare type.
 */
class HasFilterPresetsUseCase(
    getFilterPresets: GetFilterPresetsUseCase,
)
