/*
 * Saves the current head filter's snapshot to the database under a direction and loads a stored
 * one back into PreviousFiltersStateRepository.
 */
package cyvatix.flights.search.filters.data

import ru.cyvatix.db.model.FiltersDatabaseModel

class FiltersHistoryRepositoryImpl(
    private val filtersDatabaseModel: FiltersDatabaseModel,
    private val filtersRepository: FiltersRepository,
    private val previousFiltersStateRepository: PreviousFiltersStateRepository,
) : FiltersHistoryRepository {

    override fun saveFiltersForDirection(direction: String) {
        // Throws when FiltersRepository holds no head filter yet.
        filtersDatabaseModel.save(direction, filtersRepository.get().takeSnapshot())
    }

    override fun loadFiltersForDirection(direction: String) {
        // The loaded value replaces any earlier snapshot; a null clears hasPreviousState.
        previousFiltersStateRepository.set(filtersDatabaseModel.get(direction))
    }
}
