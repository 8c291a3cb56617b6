package cyvatix.flights.search.engine.scope

import cyvatix.flights.search.engine.model.SearchSign

/** Drops what it keeps for a search when the search's scope closes. */
interface SearchScopeObserver {
    fun onSearchScopeClosed(sign: SearchSign)
}
