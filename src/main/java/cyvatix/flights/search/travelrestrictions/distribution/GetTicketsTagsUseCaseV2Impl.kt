package cyvatix.flights.search.travelrestrictions.distribution

import cyvatix.flights.search.engine.model.SearchSign
import cyvatix.flights.search.engine.model.tags.TicketTag
import cyvatix.flights.search.engine.repository.LastStartedSearchSignRepository
import cyvatix.flights.search.engine.usecase.result.GetSearchResultUseCase

/** The tags of each ticket of the v2 search [sign] (the last started one when none is named). */
class GetTicketsTagsUseCaseV2Impl(
    private val getSearchResult: GetSearchResultUseCase,
    private val lastStartedSearchSignRepository: LastStartedSearchSignRepository,
) : GetTicketsTagsUseCase {

    override fun invoke(sign: SearchSign?): List<List<TicketTag>> {
        val searchSign = sign ?: lastStartedSearchSignRepository.get() ?: return emptyList()
        return getSearchResult(searchSign).tickets.map { it.tags }
    }
}
