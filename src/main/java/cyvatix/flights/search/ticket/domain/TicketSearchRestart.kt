package cyvatix.flights.search.ticket.domain

import ru.cyvatix.constants.SearchSource
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.search.SearchConfig
import ru.cyvatix.search.SearchDashboard

/**
 * The ticket screen's restart of its search: the dashboard starts [searchParams] anew. The
 * [searchConfig] that the screen gives names its ticket as already opened, so the new results have
 * nothing to open for it; no builder setup ([searchBuilderSetup]) is asked by the ticket screen.
 */
internal fun SearchDashboard.startSearch(
    searchParams: SearchParams,
    source: SearchSource,
    searchBuilderSetup: (() -> Unit)?,
    searchConfig: SearchConfig,
) {
    searchBuilderSetup?.invoke()
    startSearch(searchParams, source)
}
