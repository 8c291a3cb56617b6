/*
 * Returns the repository's presets map, read through its property on each call.
 */
package cyvatix.flights.search.filters.domain.presets

import cyvatix.flights.search.filters.data.FilterPresetsRepository

class GetFilterPresetsUseCase(private val repository: FilterPresetsRepository) {

    operator fun invoke(): Map<String, String> = repository.presets
}
