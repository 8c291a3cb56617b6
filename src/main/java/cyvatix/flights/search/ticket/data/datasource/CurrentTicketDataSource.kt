package cyvatix.flights.search.ticket.data.datasource

import cyvatix.flights.search.ticket.domain.model.TicketData
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/** Holds the ticket the screen shows; a new observer gets the last one first. */
class CurrentTicketDataSource {

    private val current = BehaviorSubject.create<TicketData>()

    fun get(): TicketData? = current.value

    fun set(ticket: TicketData) = current.onNext(ticket)

    fun observe(): Observable<TicketData> = current.hide()
}
