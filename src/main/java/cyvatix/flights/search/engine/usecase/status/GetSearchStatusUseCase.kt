package cyvatix.flights.search.engine.usecase.status

import cyvatix.flights.search.engine.SearchStatus
import cyvatix.flights.search.engine.model.SearchSign
import cyvatix.flights.search.engine.repository.SearchRepository

/** The search [sign]'s current status; null once its scope has closed. */
class GetSearchStatusUseCase(private val searchRepository: SearchRepository) {

    operator fun invoke(sign: SearchSign): SearchStatus? =
        searchRepository.observeStatus(sign).firstElement().blockingGet()
}
