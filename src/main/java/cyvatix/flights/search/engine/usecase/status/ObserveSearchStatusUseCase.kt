package cyvatix.flights.search.engine.usecase.status

import cyvatix.flights.search.engine.SearchStatus
import cyvatix.flights.search.engine.model.SearchSign
import cyvatix.flights.search.engine.repository.SearchRepository
import io.reactivex.Observable

/** The statuses of the search [sign], the current one first. */
class ObserveSearchStatusUseCase(private val searchRepository: SearchRepository) {

    operator fun invoke(sign: SearchSign): Observable<SearchStatus> = searchRepository.observeStatus(sign)
}
