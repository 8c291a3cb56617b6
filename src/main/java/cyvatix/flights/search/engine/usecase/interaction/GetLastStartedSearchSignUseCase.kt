package cyvatix.flights.search.engine.usecase.interaction

import cyvatix.flights.search.engine.repository.LastStartedSearchSignRepository

/**
 * The results' graph builds it; no code in the build calls a member of it yet, so it is its bare type.
 */
class GetLastStartedSearchSignUseCase(
    lastStartedSearchSignRepository: LastStartedSearchSignRepository,
)
