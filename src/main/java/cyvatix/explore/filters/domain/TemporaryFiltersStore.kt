package cyvatix.explore.filters.domain

import cyvatix.explore.common.domain.model.ExploreFilters
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * Has no members, so it holds no state or behaviour yet.
 */
class TemporaryFiltersStore
// The explore screen's filters while it is shown: the filter widgets save their changes here and
// the screen's request follows them. A save of no filters (none were there to change) is dropped.
(initialFilters: ExploreFilters) {

    private val filters = BehaviorSubject.createDefault(initialFilters)

    val currentFilters: ExploreFilters?
        get() = filters.value

    fun saveFilters(newFilters: ExploreFilters?) {
        newFilters?.let(filters::onNext)
    }

    /** The filters now and at each save. */
    fun observeFilters(): Observable<ExploreFilters> = filters.hide()
}
