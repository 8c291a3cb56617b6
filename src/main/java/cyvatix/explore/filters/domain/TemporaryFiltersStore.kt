package cyvatix.explore.filters.domain

/**
 * Has no members, so it holds no state or behaviour yet.
 */
class TemporaryFiltersStore
