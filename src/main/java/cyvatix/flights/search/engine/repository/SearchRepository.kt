/*
 * Starts a search for the given params under a newly generated sign. It keeps the search and its
 * params by sign and marks the sign as the last started before starting the search. Each result
 * the search gives is stored in the results repository under that sign. Statuses are read from the
 * kept search. Closing the scope recycles the search and forgets its params.
 */
package cyvatix.flights.search.engine.repository

import cyvatix.flights.search.engine.SearchStatus
import cyvatix.flights.search.engine.UniqueStringGenerator
import cyvatix.flights.search.engine.config.SearchConfig
import cyvatix.flights.search.engine.data.internal.Search
import cyvatix.flights.search.engine.model.SearchSign
import cyvatix.flights.search.engine.processing.result.SearchResultFactory
import cyvatix.flights.search.engine.processing.result.processor.SearchResultProcessor
import cyvatix.flights.search.engine.scope.SearchScopeObserver
import cyvatix.flights.search.engine.service.SearchStreamFactory
import cyvatix.flights.search.shared.searchparams.SearchParams
import io.reactivex.Observable
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Provider

/**
 * Starts searches and gives their statuses; each search's result goes to the
 * [SearchResultRepository] before its status is told. A search ends when its scope closes.
 */
class SearchRepository internal constructor(
    private val streamFactory: SearchStreamFactory,
    private val searchConfig: Provider<SearchConfig>,
    private val resultProcessor: SearchResultProcessor,
    private val resultFactory: SearchResultFactory,
    private val signGenerator: UniqueStringGenerator,
    private val searchResultRepository: SearchResultRepository,
    private val lastStartedSearchSignRepository: LastStartedSearchSignRepository,
) : SearchScopeObserver {

    /**
     * Entries live from startSearch until the scope of their sign closes.
     */
    private val searches = ConcurrentHashMap<SearchSign, Search>()
    private val startedParams = ConcurrentHashMap<SearchSign, SearchParams>()

    fun startSearch(params: SearchParams): SearchSign {
        val sign = signGenerator.generate()
        // The config is read anew for each search. Its first language is taken, so an empty
        // language list makes first() throw.
        val config = searchConfig.get()
        val search = Search(
            sign = sign,
            searchParams = params,
            searchStream = streamFactory.create(params, config),
            language = config.languages.first().value,
            resultProcessor = resultProcessor,
            resultFactory = resultFactory,
            observer = { _, result -> searchResultRepository.set(sign, result) },
        )
        // The search is kept, its params recorded and its sign marked last started before start
        // runs, so lookups by that sign find it from then on.
        searches[sign] = search
        startedParams[sign] = params
        lastStartedSearchSignRepository.set(sign)
        search.start()
        return sign
    }

    /** The params [sign]'s search was started with, while its scope is open. */
    fun getSearchParams(sign: SearchSign): SearchParams? = startedParams[sign]

    /**
     * An unknown or already closed sign gives an empty stream, which completes at once.
     */
    fun observeStatus(sign: SearchSign): Observable<SearchStatus> = searches[sign]?.observe() ?: Observable.empty()

    override fun onSearchScopeClosed(sign: SearchSign) {
        searches.remove(sign)?.recycle()
        startedParams.remove(sign)
    }
}
