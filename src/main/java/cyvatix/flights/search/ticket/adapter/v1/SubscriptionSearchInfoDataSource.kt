/*
 * Supplies TicketSearchInfo for a saved ticket subscription and keeps it current. The constructor
 * reads the subscription row, seeds a BehaviorRelay cache and subscribes to update events that
 * match the same marker and ticket sign. Each match re-reads the row on the io scheduler and
 * refreshes only searchId and searchFinishedAt in the cached value, while get returns whatever the
 * cache holds.
 */
package cyvatix.flights.search.ticket.adapter.v1

import cyvatix.common.date.DateUtils
import cyvatix.flights.search.engine.model.Marker
import cyvatix.flights.search.legacymigrationutils.toV2
import cyvatix.flights.search.ticket.data.datasource.TicketSearchInfoDataSource
import cyvatix.flights.search.ticket.params.TicketSearchInfo
import cyvatix.search.shared.modelids.SearchId

import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers

import org.threeten.bp.LocalDateTime

import ru.cyvatix.core.identification.UserIdentificationPrefs
import ru.cyvatix.db.objects.subscriptions.TicketSubscriptionDBData
import ru.cyvatix.repositories.subscriptions.SubscriptionsUpdateRepository
import ru.cyvatix.subscriptions.SubscriptionsDBHandler

internal class SubscriptionSearchInfoDataSource(
  private val userIdentificationPrefs: UserIdentificationPrefs,
  private val subscriptionsDBHandler: SubscriptionsDBHandler,
  private val subscriptionsUpdateRepository: SubscriptionsUpdateRepository,
  private val subscriptionId: String
) : TicketSearchInfoDataSource {

  private val cache: BehaviorRelay<TicketSearchInfo> = BehaviorRelay.create()

  init {
    // Throws IllegalArgumentException during construction if the row is missing; because the cache
    // is filled on the next line, get never finds it empty.
    val initialSubscription = requireNotNull(subscriptionsDBHandler.getTicket(subscriptionId))
    cache.accept(initialSubscription.createInitial())

    // Filtering uses the initial row's marker and ticketSign, and each update copies the current
    // cache value, so searchParams, marker, source and host keep their first values. startWith
    // re-emits the initial value once the subscription starts.
    subscriptionsUpdateRepository.updateEventsObservable
      .filter { updatedTicket ->
        updatedTicket.marker == initialSubscription.marker &&
          updatedTicket.ticketSign == initialSubscription.ticketSign
      }
      .flatMapMaybe {
        // A missing row or a read error completes empty, so that event is skipped rather than
        // ending the stream.
        Maybe.create<TicketSubscriptionDBData> { emitter ->
          val ticket: TicketSubscriptionDBData? = subscriptionsDBHandler.getTicket(subscriptionId)
          if (ticket != null) emitter.onSuccess(ticket) else emitter.onComplete()
        }.onErrorComplete()
      }
      .map { subscription ->
        requireNotNull(cache.value).copy(
          searchId = subscription.searchIdOrNull(),
          searchFinishedAt = subscription.finishTimestampOrNull()
        )
      }
      .startWith(initialSubscription.createInitial())
      .doOnNext(cache::accept)
      .subscribeOn(Schedulers.io())
      .subscribe()
  }

  override fun get(): TicketSearchInfo = requireNotNull(cache.value)

  private fun TicketSubscriptionDBData.createInitial(): TicketSearchInfo {
    return TicketSearchInfo(
      searchId = searchIdOrNull(),
      searchParams = searchParams.toV2(),
      searchFinishedAt = finishTimestampOrNull(),
      marker = Marker(userIdentificationPrefs.marker),
      source = searchParams.source,
      host = searchParams.host,
      startCriteriaSources = null
    )
  }

  /**
   * An empty searchId gives null, and a searchTime of 0 also gives a null finish time.
   */
  private fun TicketSubscriptionDBData.searchIdOrNull(): SearchId? {
    return searchId.takeIf { it.isNotEmpty() }?.let { SearchId(it) }
  }

  private fun TicketSubscriptionDBData.finishTimestampOrNull(): LocalDateTime? {
    return searchTime.takeIf { it != 0L }?.let(DateUtils::fromTime)
  }
}
