package cyvatix.flights.search.engine.usecase.params

import cyvatix.flights.search.engine.model.SearchSign
import cyvatix.flights.search.engine.repository.SearchRepository
import cyvatix.flights.search.shared.searchparams.SearchParams

/** The params a search was started with (null once its scope has closed). */
class GetSearchStartParamsUseCase(private val searchRepository: SearchRepository) {

    operator fun invoke(sign: SearchSign): SearchParams? = searchRepository.getSearchParams(sign)
}
