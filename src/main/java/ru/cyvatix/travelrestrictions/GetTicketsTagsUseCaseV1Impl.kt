package ru.cyvatix.travelrestrictions

import cyvatix.flights.search.engine.model.SearchSign
import cyvatix.flights.search.engine.model.tags.TicketTag
import cyvatix.flights.search.travelrestrictions.distribution.GetTicketsTagsUseCase
import ru.cyvatix.repositories.searching.SearchDataRepository

/** The tags of each proposal (ticket) of the current v1 search; v1 keeps one search, so [sign] is not read. */
class GetTicketsTagsUseCaseV1Impl(
    private val searchDataRepository: SearchDataRepository,
) : GetTicketsTagsUseCase {

    override fun invoke(sign: SearchSign?): List<List<TicketTag>> =
        searchDataRepository.searchData?.proposals.orEmpty().map { it.tags.orEmpty() }
}
