/*
 * Decides and changes whether a search is followed on the subscriptions server. Membership is
 * answered locally: subscriptionId turns the search, and each direction in
 * CommonSubscriptionsRepository's cache, into a text key and compares them. The answer is only as
 * fresh as the last loadAll, subscribe or removal. subscribe and unsubscribe call the server and
 * update that shared cache only on success.
 */
package ru.cyvatix.repositories.subscriptions

import io.reactivex.Completable
import io.reactivex.Single
import ru.cyvatix.api.subscriptions.SubscriptionsService
import ru.cyvatix.api.subscriptions.objects.BaseDirectionSubscriptionApiModel
import ru.cyvatix.api.subscriptions.objects.ExtendedDirectionSubscriptionApiModel
import ru.cyvatix.api.subscriptions.objects.ServerSubscriptionSegmentModel
import ru.cyvatix.api.subscriptions.objects.convertToSubscriptionSegments
import ru.cyvatix.core.search.params.SearchParams

/**
 * The user's price alerts on search directions: made on the subscriptions server; a search is
 * subscribed when one of the user's directions has its segments, passengers and class.
 */
class DirectionSubscriptionsRepository(
    private val subscriptionsService: SubscriptionsService,
    private val commonSubscriptionsRepository: CommonSubscriptionsRepository,
) {

    fun isSubscribed(searchParams: SearchParams): Boolean = subscriptionId(searchParams) != null

    /** Subscribes to the search's direction; [minPrice] is the cheapest price found, if any. */
    fun subscribe(searchParams: SearchParams, minPrice: Long?): Single<ExtendedDirectionSubscriptionApiModel> {
        val direction = BaseDirectionSubscriptionApiModel(searchParams)
        // Price info is added only when a price was found. A null host is passed as an empty
        // string.
        if (minPrice != null) direction.setUpPriceInfo(minPrice, searchParams.host.orEmpty())
        return subscriptionsService.subscribeDirection(direction)
            .doOnSuccess(commonSubscriptionsRepository::rememberDirection)
    }

    fun unsubscribe(searchParams: SearchParams): Completable {
        // With no matching direction, the Completable finishes at once and no server call is made.
        val id = subscriptionId(searchParams) ?: return Completable.complete()
        return commonSubscriptionsRepository.removeDirection(id)
    }

    private fun subscriptionId(searchParams: SearchParams): String? {
        val key = with(searchParams) {
            // The search's segments are first converted to the server's segment model, so both
            // sides of the comparison are keyed from the same kind of data.
            routeKey(convertToSubscriptionSegments(segments), passengers.adults, passengers.children, passengers.infants, tripClass)
        }
        return commonSubscriptionsRepository.directions.firstOrNull { direction ->
            routeKey(direction.segments, direction.adults, direction.children, direction.infants, direction.tripClass) == key
        }?.id
    }

    /**
     * Example: segments A to B on date D and B to A on date E, with 2 adults, 1 child, no infants
     * and class Y, give "A-B-D|B-A-E/2.1.0/Y". The comparison is exact string equality, so any
     * difference in code case or date text means no match.
     */
    private fun routeKey(segments: List<ServerSubscriptionSegmentModel>, adults: Int, children: Int, infants: Int, tripClass: String?) =
        segments.joinToString("|") { "${it.origin}-${it.destination}-${it.date}" } + "/$adults.$children.$infants/$tripClass"
}
