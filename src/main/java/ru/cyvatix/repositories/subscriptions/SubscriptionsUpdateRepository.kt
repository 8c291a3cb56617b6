package ru.cyvatix.repositories.subscriptions

import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import ru.cyvatix.db.objects.subscriptions.TicketSubscriptionDBData

/**
 * Tells which subscribed tickets were updated: each event is the ticket's row as the update
 * stored it. The screens showing a subscribed ticket follow it to re-read their ticket.
 * The update itself (a new search for each subscription, `SubscriptionsModule`'s network pieces)
 * comes with the subscriptions screen, which pushes to [updateEventsRelay].
 */
class SubscriptionsUpdateRepository {

    private val updateEventsRelay: PublishRelay<TicketSubscriptionDBData> = PublishRelay.create()

    val updateEventsObservable: Observable<TicketSubscriptionDBData> = updateEventsRelay.hide()
}
