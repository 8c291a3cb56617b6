/*
 * Answers the agencies screen's questions from the v2 search engine for the search whose sign is
 * in the initial params. Each call asks the use cases again, so the answers follow the engine's
 * current state and nothing is cached. The ticket and the gates come from the filtered result and
 * go through the legacy mappers into v1 objects. Complexity and passenger count come from the
 * start params. The search id and the finish time come from the status.
 */
package ru.cyvatix.screen.agencies.provider

import cyvatix.flights.search.engine.config.SearchConfig
import cyvatix.flights.search.engine.usecase.filtered.GetFilteredSearchResultUseCase
import cyvatix.flights.search.engine.usecase.params.GetSearchStartParamsUseCase
import cyvatix.flights.search.engine.usecase.status.GetSearchStatusUseCase
import cyvatix.flights.search.legacymigrationutils.mapper.LegacyAirlinesMapper
import cyvatix.flights.search.legacymigrationutils.mapper.LegacyAirportsMapper
import cyvatix.flights.search.legacymigrationutils.mapper.LegacyGatesMapper
import cyvatix.flights.search.legacymigrationutils.mapper.LegacyTicketMapper
import cyvatix.flights.search.shared.searchparams.SearchType
import org.threeten.bp.ZoneId
import ru.cyvatix.core.search.`object`.GateData
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.screen.agencies.params.ResultsAgenciesInitialParams

/**
 * The v2 engine's search [ResultsAgenciesInitialParams.searchSign]: its result as the filters left
 * it, in the v1 form through the legacy mappers; its start params and status.
 */
class AgenciesDataProviderV2Impl(
    private val initialParams: ResultsAgenciesInitialParams,
    private val getFilteredSearchResult: GetFilteredSearchResultUseCase,
    private val getSearchStatus: GetSearchStatusUseCase,
    private val getSearchStartParams: GetSearchStartParamsUseCase,
    private val searchConfig: SearchConfig,
    private val legacyTicketMapper: LegacyTicketMapper,
    private val legacyAirportsMapper: LegacyAirportsMapper,
    private val legacyAirlinesMapper: LegacyAirlinesMapper,
    private val legacyGatesMapper: LegacyGatesMapper,
) : AgenciesDataProvider {

    /**
     * This is read through a getter on each use, so every call takes the sign the params hold at
     * that moment.
     */
    private val searchSign get() = initialParams.searchSign

    /**
     * Returns null when the engine has no filtered result or no ticket in it has this sign. The
     * first match is mapped to a v1 proposal, so a ticket the filters removed is not found.
     */
    override fun getTicket(ticketSign: String): Proposal? =
        getFilteredSearchResult(searchSign)?.tickets
            ?.firstOrNull { it.sign.value == ticketSign }
            ?.let(legacyTicketMapper::map)

    /**
     * Returns an empty map when there is no filtered result or it has no gates.
     */
    override fun getGates(): Map<String, GateData> =
        getFilteredSearchResult(searchSign)?.gates?.let(legacyGatesMapper::map).orEmpty()

    /**
     * Returns false when the start params are missing.
     */
    override fun isComplexSearch(): Boolean = getSearchStartParams(searchSign)?.searchType == SearchType.COMPLEX

    /**
     * Falls back to 1 when the start params or their passengers are missing.
     */
    override fun getPassengersCount(): Int = getSearchStartParams(searchSign)?.passengers?.all ?: 1

    override fun getSearchId(): String? = getSearchStatus(searchSign)?.meta?.searchId?.value

    /**
     * Stays null until the status reports the search terminated. The terminate timestamp is then
     * taken through the device's default zone to epoch milliseconds.
     */
    override fun getSearchFinishedTime(): Long? =
        getSearchStatus(searchSign)?.takeIf { it.isTerminated() }?.meta?.terminateTimestamp
            ?.atZone(ZoneId.systemDefault())?.toInstant()?.toEpochMilli()
}
