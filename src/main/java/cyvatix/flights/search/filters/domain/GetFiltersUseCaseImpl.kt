/*
 * Reads FiltersRepository.get(), so it throws until some code has set a head filter.
 */
package cyvatix.flights.search.filters.domain

import cyvatix.flights.search.filters.data.FiltersRepository
import cyvatix.flights.search.filters.domain.filters.base.HeadFilter

class GetFiltersUseCaseImpl(private val filtersRepository: FiltersRepository) : GetFiltersUseCase {

    override fun invoke(): HeadFilter<*> = filtersRepository.get()
}
