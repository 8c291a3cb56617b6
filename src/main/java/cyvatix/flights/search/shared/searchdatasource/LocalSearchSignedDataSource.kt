package cyvatix.flights.search.shared.searchdatasource

import cyvatix.flights.search.engine.model.SearchSign

import io.reactivex.subjects.BehaviorSubject

/**
 * Keeps the latest value for each search sign.
 */
internal open class LocalSearchSignedDataSource<T : Any> {

  /**
   * Used to store data associated with the particular sign.
   */
  val storage: MutableMap<SearchSign, BehaviorSubject<T>> by lazy { mutableMapOf<SearchSign, BehaviorSubject<T>>() }

  /**
   * Set value for the particular sign.
   */
  fun set(sign: SearchSign, value: T) {
    // A sign gets its subject on first set; later sets push into the same subject, so only the
    // latest value is kept.
    storage.getOrPut(sign) { BehaviorSubject.create() }
      .onNext(value)
  }

  /**
   * Get stored value by the particular sign. Nullable.
   *
   * @return Stored value for the [sign] or null.
   */
  fun getOrNull(sign: SearchSign): T? =
    storage[sign]?.value
}
