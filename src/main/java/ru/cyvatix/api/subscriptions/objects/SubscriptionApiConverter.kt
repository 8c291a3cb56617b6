/*
 * Rebuilds search parameters from stored subscriptions. Both model overloads pull the segments,
 * passengers and trip class out of their model and hand them to the general overload. That
 * overload converts the segments back to search format, adds the caller's currency and marks the
 * source as subscriptions.
 */
package ru.cyvatix.api.subscriptions.objects

import ru.cyvatix.constants.SearchSource
import ru.cyvatix.core.search.params.Passengers
import ru.cyvatix.core.search.params.SearchParams

object SubscriptionApiConverter {

    /**
     * Currency comes from the caller because neither model stores one.
     */
    fun getSearchParams(apiModel: ExtendedDirectionSubscriptionApiModel, currency: String): SearchParams =
        getSearchParams(apiModel.segments, apiModel.passengers, apiModel.tripClass, currency)

    fun getSearchParams(ticketSubscription: TicketSubscriptionApiModel, currency: String): SearchParams {
        val segments = ticketSubscription.directionSegments
        val passengers = ticketSubscription.passengers
        val tripClass = ticketSubscription.tripClass
        return getSearchParams(segments, passengers, tripClass, currency)
    }

    fun getSearchParams(
        segments: List<ServerSubscriptionSegmentModel>,
        passengers: Passengers,
        tripClass: String,
        currency: String
    ): SearchParams =
        SearchParams.Builder()
            .segments(convertToSearchParamsSegments(segments))
            .passengers(passengers)
            .tripClass(tripClass)
            .currency(currency)
            .source(SearchSource.Subscriptions.searchParamsSource)
            .build()
}
