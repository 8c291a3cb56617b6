/*
 * load() fetches all subscriptions and runs items() once on the result. That call fills two caches
 * kept for the interactor's life: city names by IATA code and segment view states by ticket id.
 * items() groups direction and ticket subscriptions by route key, judges each against today with
 * SubscriptionStatusRules, and emits headers and rows in the order routes were first met.
 * removeOutdated() applies the same outdated rule and hands both id lists to the repository in one
 * call.
 */
package ru.cyvatix.screen.subscriptionsall.domain

import cyvatix.flights.search.layovers.checkers.AirportChangeLayoverChecker
import cyvatix.flights.search.layovers.checkers.OvernightLayoverChecker
import cyvatix.flights.search.layovers.checkers.ShortLayoverChecker
import cyvatix.flights.search.results.ticket.model.SegmentViewState
import io.reactivex.Completable
import io.reactivex.Single
import org.threeten.bp.LocalDate
import java.util.concurrent.ConcurrentHashMap
import ru.cyvatix.api.subscriptions.objects.ExtendedDirectionSubscriptionApiModel
import ru.cyvatix.api.subscriptions.objects.SubscriptionApiConverter
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.core.search.params.Segment
import ru.cyvatix.db.objects.subscriptions.DirectionSubscriptionDBData
import ru.cyvatix.repositories.subscriptions.CommonSubscriptionsRepository
import ru.cyvatix.repositories.subscriptions.CommonSubscriptionsRepository.AllSubscriptions
import ru.cyvatix.screen.common.repository.BlockingPlacesRepository
import ru.cyvatix.screen.results.viewmodel.providers.SegmentViewStateProvider
import ru.cyvatix.screen.subscriptionsall.model.SubscriptionStatus
import ru.cyvatix.screen.subscriptionsall.model.TripRoute
import ru.cyvatix.screen.subscriptionsall.model.items.AllSubscriptionsListItem
import ru.cyvatix.screen.subscriptionsall.model.items.ShowOutdatedSubscriptionsListItem
import ru.cyvatix.screen.subscriptionsall.model.items.SubscriptionsDirection
import ru.cyvatix.screen.subscriptionsall.model.items.SubscriptionsDirectionHeader
import ru.cyvatix.screen.subscriptionsall.model.items.SubscriptionsTicket

/**
 * Turns the user's subscriptions into the list's rows: a header for each route, then the route's
 * direction and ticket subscriptions with their statuses, and the "remove outdated" row first
 * while any is outdated.
 */
class AllSubscriptionsInteractor(
    private val commonSubscriptionsRepository: CommonSubscriptionsRepository,
    private val blockingPlacesRepository: BlockingPlacesRepository,
) {

    private val segmentViewStateProvider = SegmentViewStateProvider(
        AirportChangeLayoverChecker(), OvernightLayoverChecker(), ShortLayoverChecker(), blockingPlacesRepository,
    )

    /**
     * These are concurrent maps because load() fills them on whatever thread emits its result,
     * while later items() calls read them from the caller's thread.
     */
    private val cityNames = ConcurrentHashMap<String, String>()
    private val segmentsByTicket = ConcurrentHashMap<String, List<SegmentViewState>>()

    /**
     * The subscriptions with today's prices. The rows are built once here, on the loading thread,
     * so the places' names and the tickets' segments are known when the screen builds them again.
     */
    fun load(): Single<AllSubscriptions> = commonSubscriptionsRepository.loadAll().doOnSuccess { items(it, emptyMap()) }

    /** [inProgress] gives the action under way by a subscription's id. */
    fun items(
        subscriptions: AllSubscriptions,
        inProgress: Map<String, SubscriptionStatus>,
        today: LocalDate = LocalDate.now(),
    ): List<AllSubscriptionsListItem> {
        // Insertion order keeps routes in the order first met. It also puts a route's direction
        // rows before its ticket rows, because directions are looped first.
        val rowsByRoute = LinkedHashMap<String, MutableList<AllSubscriptionsListItem>>()
        // Keeps one segment list per key for the header. A later subscription on the same route
        // replaces it, which changes nothing the header reads, since the key fixes every origin
        // and destination.
        val routes = HashMap<String, List<Segment>>()
        var anyOutdated = false
        subscriptions.directions.forEach { direction ->
            val params = SubscriptionApiConverter.getSearchParams(direction, CURRENCY)
            val outdated = SubscriptionStatusRules.isOutdated(params.segments.map(Segment::getDate), today)
            anyOutdated = anyOutdated || outdated
            val row = SubscriptionsDirection(
                directionDbModel = direction.toDbModel(params),
                status = SubscriptionStatusRules.status(outdated, false, direction.price?.value, inProgress[direction.id]),
                isActual = !outdated,
            )
            rowsByRoute.getOrPut(routeKey(params.segments)) { mutableListOf() }.add(row)
            routes[routeKey(params.segments)] = params.segments
        }
        subscriptions.tickets.forEach { ticket ->
            val params = ticket.searchParams
            val outdated = SubscriptionStatusRules.isOutdated(params.segments.map(Segment::getDate), today)
            anyOutdated = anyOutdated || outdated
            val row = SubscriptionsTicket(
                ticketDbModel = ticket,
                segmentViewModels = segmentsByTicket.getOrPut(ticket.ticketId) {
                    ticket.proposal.segments.map(segmentViewStateProvider::get)
                },
                status = SubscriptionStatusRules.status(
                    outdated, ticket.isDisappearedFromResults, ticket.price, inProgress[ticket.ticketId],
                ),
                isActual = !outdated,
            )
            rowsByRoute.getOrPut(routeKey(params.segments)) { mutableListOf() }.add(row)
            routes[routeKey(params.segments)] = params.segments
        }
        val items = mutableListOf<AllSubscriptionsListItem>()
        if (anyOutdated) items.add(ShowOutdatedSubscriptionsListItem)
        rowsByRoute.forEach { (key, rows) ->
            items.add(SubscriptionsDirectionHeader(tripRoute(routes.getValue(key))))
            items.addAll(rows)
        }
        return items
    }

    /** Removes every subscription whose trip has begun. */
    fun removeOutdated(subscriptions: AllSubscriptions, today: LocalDate = LocalDate.now()): Completable {
        // Directions are judged here by their own segment dates, not by converted params as in
        // items().
        val directionIds = subscriptions.directions.filter { direction ->
            SubscriptionStatusRules.isOutdated(direction.segments.map { it.date }, today)
        }.map { it.id }
        val ticketIds = subscriptions.tickets.filter { ticket ->
            SubscriptionStatusRules.isOutdated(ticket.searchParams.segments.map(Segment::getDate), today)
        }.map { it.ticketId }
        return commonSubscriptionsRepository.removeAll(directionIds, ticketIds)
    }

    fun removeDirection(id: String): Completable = commonSubscriptionsRepository.removeDirection(id)

    fun removeTicket(id: String): Completable = commonSubscriptionsRepository.removeTicket(id)

    /**
     * A one-way trip or a round trip back to its start is a simple route (its two ends); any other
     * is complex: every point, a leg that starts elsewhere than the last one ended marked new.
     */
    private fun tripRoute(segments: List<Segment>): TripRoute {
        // Example: AAA to BBB then BBB to AAA is a round trip, shown as AAA and BBB only.
        val isRoundTrip = segments.size == 2 &&
            segments[0].origin == segments[1].destination && segments[0].destination == segments[1].origin
        if (segments.size == 1 || isRoundTrip) {
            val first = segments.first()
            return TripRoute(listOf(point(first.origin, false), point(first.destination, false)), isComplex = false)
        }
        val points = mutableListOf<TripRoute.TripPoint>()
        // Example: AAA to BBB then CCC to DDD gives AAA, BBB, CCC marked new, DDD. AAA to BBB then
        // BBB to CCC gives AAA, BBB, CCC. An empty list reaches this loop and yields a complex
        // route with no points.
        segments.forEachIndexed { index, segment ->
            if (index == 0 || segments[index - 1].destination != segment.origin) {
                points.add(point(segment.origin, newStart = index != 0))
            }
            points.add(point(segment.destination, false))
        }
        return TripRoute(points, isComplex = true)
    }

    private fun point(iata: String, newStart: Boolean) = TripRoute.TripPoint(iata, cityName(iata), newStart)

    private fun cityName(iata: String): String = cityNames.getOrPut(iata) {
        // A thrown lookup or a null name falls back to the code itself. The fallback is cached
        // too, so that code is not looked up again.
        runCatching { blockingPlacesRepository.getCityForIataInSearchableSync(iata).cityName }.getOrNull() ?: iata
    }

    /**
     * Dates are left out, so AAA-BBB|BBB-AAA groups every subscription on that round trip whatever
     * its dates.
     */
    private fun routeKey(segments: List<Segment>) = segments.joinToString("|") { "${it.origin}-${it.destination}" }

    private fun ExtendedDirectionSubscriptionApiModel.toDbModel(params: SearchParams) =
        DirectionSubscriptionDBData(id, params, price?.value, price?.delta ?: 0)

    private companion object {
        const val CURRENCY = "rub"
    }
}
