/*
 * A BehaviorSubject holds the current head filter: get() reads its latest value, and observe()
 * replays it to each new subscriber.
 */
package cyvatix.flights.search.filters.data

import cyvatix.flights.search.filters.domain.filters.base.HeadFilter
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class FiltersRepositoryImpl : FiltersRepository {

    private val filter = BehaviorSubject.create<HeadFilter<*>>()

    override var isMetropolis = false

    /**
     * Throws IllegalStateException before the first set().
     */
    override fun get(): HeadFilter<*> = checkNotNull(filter.value) { "No search filters yet" }

    override fun set(filter: HeadFilter<*>) {
        this.filter.onNext(filter)
    }

    /**
     * hide() stops subscribers from pushing values into the subject.
     */
    override fun observe(): Observable<HeadFilter<*>> = filter.hide()
}
