package cyvatix.flights.search.engine.usecase.interaction

import cyvatix.flights.search.engine.model.SearchSign
import cyvatix.flights.search.engine.repository.LastStartedSearchSignRepository

/** The sign of the search started last, the one the results follow; fails before any search. */
class GetLastStartedSearchSignUseCase(private val lastStartedSearchSignRepository: LastStartedSearchSignRepository) {

    operator fun invoke(): SearchSign = checkNotNull(lastStartedSearchSignRepository.get()) { "No search has been started" }
}
