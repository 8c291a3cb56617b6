/*
 * Holds a two-stage sort choice: setSortingType stores a pending candidate, and apply promotes it
 * to current. Both live in BehaviorRelays, so observers receive the latest value on subscribe.
 */
package cyvatix.flights.search.sorttickets.data

import cyvatix.flights.search.sorttickets.SortType

import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Observable

import java.util.Optional

internal class SortingTypeRepository(private val default: SortType) {
  private val candidateRelay = BehaviorRelay.createDefault(Optional.empty<SortType>())
  private val currentRelay = BehaviorRelay.createDefault(default)

  internal val current get() = currentRelay.value ?: default

  /**
   * Gives the pending choice if there is one, otherwise the applied current value.
   */
  val candidate get() = candidateOrNull ?: current

  fun isCandidateHasChosen() = candidateOrNull != null

  fun resetToDefault() {
    currentRelay.accept(default)
    resetCandidate()
  }

  fun resetCandidate() {
    candidateRelay.accept(Optional.empty())
  }

  /**
   * Unlike resetCandidate, this makes default an explicit pending choice, so isCandidateHasChosen
   * becomes true.
   */
  fun resetCandidateToDefault() {
    candidateRelay.accept(Optional.of(default))
  }

  fun observeCandidate(): Observable<Optional<SortType>> = candidateRelay.hide()

  fun observeCurrent(): Observable<SortType> = currentRelay.hide()

  fun isCandidateDefault() = candidate == default

  fun isCurrentDefault() = current == default

  fun setSortingType(sortingType: SortType) {
    candidateRelay.accept(Optional.of(sortingType))
  }

  /**
   * Without a candidate, current stays unchanged, and the candidate is cleared either way.
   */
  fun apply() {
    val candidate = candidateOrNull
    if (candidate != null) {
      currentRelay.accept(candidate)
    }
    resetCandidate()
  }

  val candidateOrNull get() = candidateRelay.value?.orElse(null)
}
