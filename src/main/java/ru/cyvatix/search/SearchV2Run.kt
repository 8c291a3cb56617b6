package ru.cyvatix.search

import cyvatix.flights.search.engine.SearchApi
import cyvatix.flights.search.engine.SearchStatus
import cyvatix.flights.search.engine.model.result.SearchResult
import cyvatix.flights.search.legacymigrationutils.toV2
import io.reactivex.Observer
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.di.AppComponent

/**
 * A search run on the v2 engine ([SearchApi]): ends the search started before, starts this one and
 * tells its progress as each status comes; the subscription ends with the search's scope.
 */
internal object SearchV2Run {

    fun start(searchParams: SearchParams, progress: Observer<SearchProgress>) {
        val api = SearchApi.instance
        api.lastStartedSearchSignRepository.get()?.let { api.searchScopeOwner.close(it) }
        val sign = api.searchRepository.startSearch(searchParams.toV2())
        api.searchScopeOwner.disposables(sign).add(
            api.searchRepository.observeStatus(sign).subscribe { status ->
                status.toProgress(api.searchResultRepository.get(sign))?.let { progress.onNext(it) }
            }
        )
    }

    private fun SearchStatus.toProgress(result: SearchResult?): SearchProgress? = when (this) {
        is SearchStatus.Error -> SearchProgress.Failed(error.cause)
        is SearchStatus.Cancelled -> null
        is SearchStatus.Finished -> SearchProgress.Finished(result?.tickets?.size ?: 0, result?.minPriceInRoubles())
        else -> SearchProgress.Running(result?.tickets?.size ?: 0, result?.minPriceInRoubles())
    }

    /** The cheapest ticket's price for all the passengers, in roubles (null without tickets or a rate). */
    private fun SearchResult.minPriceInRoubles(): Long? {
        val price = tickets.map { it.proposals.main.price }.minByOrNull { it.value } ?: return null
        val rate = if (price.currency.code.equals(ROUBLES, ignoreCase = true)) 1.0
        else AppComponent.get().currencyRatesRepository().getRate(price.currency.code) ?: return null
        return Math.round(price.value * rate)
    }

    private const val ROUBLES = "rub"
}
