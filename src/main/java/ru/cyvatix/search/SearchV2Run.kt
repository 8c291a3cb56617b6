package ru.cyvatix.search

import cyvatix.flights.search.engine.SearchApi
import cyvatix.flights.search.engine.SearchStatus
import cyvatix.flights.search.engine.model.result.SearchResult
import cyvatix.flights.search.shared.searchparams.Passengers
import cyvatix.flights.search.shared.searchparams.Segment
import cyvatix.flights.search.shared.searchparams.TripClass
import cyvatix.shared.places.LocationIata
import cyvatix.shared.places.LocationType
import io.reactivex.Observer
import org.threeten.bp.LocalDate
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.di.AppComponent
import cyvatix.flights.search.shared.searchparams.SearchParams as EngineSearchParams
import ru.cyvatix.core.search.params.Segment as FormSegment

/**
 * A search run on the v2 engine ([SearchApi]): ends the search started before, starts this one and
 * tells its progress as each status comes; the subscription ends with the search's scope.
 */
internal object SearchV2Run {

    fun start(searchParams: SearchParams, progress: Observer<SearchProgress>) {
        val api = SearchApi.instance
        api.lastStartedSearchSignRepository.get()?.let { api.searchScopeOwner.close(it) }
        val sign = api.searchRepository.startSearch(searchParams.toEngineParams())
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

    private fun SearchParams.toEngineParams() = EngineSearchParams(
        segments = segments.map { segment ->
            Segment(
                date = LocalDate.parse(segment.date),
                origin = LocationIata(segment.origin),
                originType = locationType(segment.originType),
                destination = LocationIata(segment.destination),
                destinationType = locationType(segment.destinationType),
            )
        },
        passengers = Passengers(passengers.adults, passengers.children, passengers.infants),
        tripClass = TripClass.values().firstOrNull { it.value == tripClass } ?: TripClass.ECONOMY,
    )

    private fun locationType(type: Int) = if (type == FormSegment.AIRPORT) LocationType.AIRPORT else LocationType.CITY

    private const val ROUBLES = "rub"
}
