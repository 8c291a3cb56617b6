package cyvatix.explore.direction.offers.data

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/** The direction offers screen's layover filters: direct flights only, convenient layovers only. */
class DirectionOffersFilterParamsRepository(isDirect: Boolean, isConvenient: Boolean) {

    private val params = BehaviorSubject.createDefault(LayoverParams(isDirect, isConvenient))

    val current: LayoverParams
        get() = params.value!!

    fun observe(): Observable<LayoverParams> = params.hide()

    fun setDirect(isDirect: Boolean) = params.onNext(current.copy(isDirect = isDirect))

    fun setConvenient(isConvenient: Boolean) = params.onNext(current.copy(isConvenient = isConvenient))

    /** Direct keeps offers without changes, convenient those with at most one. */
    data class LayoverParams(val isDirect: Boolean, val isConvenient: Boolean) {
        fun accepts(numberOfChanges: Int): Boolean = when {
            isDirect -> numberOfChanges == 0
            isConvenient -> numberOfChanges <= 1
            else -> true
        }
    }
}
