/*
 * Builds the search API and one stream over it once, from the service config. For each search it
 * maps the params and the search config into a start request and returns that stream's events.
 */
package cyvatix.flights.search.engine.service

import cyvatix.flights.search.engine.config.SearchConfig
import cyvatix.flights.search.engine.service.api.SearchApiFactory
import cyvatix.flights.search.engine.service.config.SearchServiceConfig
import cyvatix.flights.search.engine.service.model.start.request.DirectionDto
import cyvatix.flights.search.engine.service.model.start.request.FeaturesDto
import cyvatix.flights.search.engine.service.model.start.request.PassengersDto
import cyvatix.flights.search.engine.service.model.start.request.SearchParamsDto
import cyvatix.flights.search.engine.service.model.start.request.SearchStartRequest
import cyvatix.flights.search.engine.service.model.start.request.SearchStartRequestDebugDto
import cyvatix.flights.search.shared.searchparams.SearchParams
import io.reactivex.Flowable
import okhttp3.Interceptor

/** Makes the event stream of a search by its params, against the server that [config] names. */
internal class SearchStreamFactory(
    private val config: SearchServiceConfig,
    monitoringInterceptor: Interceptor?,
) {

    /**
     * One API and one stream serve every search. Each create call still gets its own context
     * through the stream's defer.
     */
    private val stream = SearchStream(SearchApiFactory.create(config, monitoringInterceptor), config)

    fun create(params: SearchParams, searchConfig: SearchConfig): Flowable<SearchEvent> =
        stream.create(createRequest(params, searchConfig))

    /**
     * Each segment becomes a direction made of its origin and destination codes and the date's
     * text. Every language gets the same weight, 1.0. Gates to request and exact tickets are left
     * null, and client features keep their defaults. The referrer comes from the service config
     * and the rest from the search config.
     */
    private fun createRequest(params: SearchParams, searchConfig: SearchConfig) =
        SearchStartRequest(
            searchParams = SearchParamsDto(
                directions = params.segments.map { DirectionDto(it.origin.code, it.destination.code, it.date.toString()) },
                passengers = PassengersDto(params.passengers.adults, params.passengers.children, params.passengers.infants),
                tripClass = params.tripClass.value,
            ),
            clientFeatures = FeaturesDto(),
            marker = searchConfig.marker.value,
            citizenship = searchConfig.citizenship?.value,
            marketCode = searchConfig.market.value,
            currencyCode = searchConfig.currency.code,
            languages = searchConfig.languages.associate { it.value to 1.0 },
            gatesToRequest = null,
            exactTickets = null,
            debug = SearchStartRequestDebugDto(referrer = config.referrer.value),
        )
}
