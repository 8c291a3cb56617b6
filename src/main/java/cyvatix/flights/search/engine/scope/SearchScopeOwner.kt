package cyvatix.flights.search.engine.scope

import cyvatix.flights.search.engine.configuration.internal.scope.DisposableStorageInitializer
import cyvatix.flights.search.engine.configuration.internal.scope.ObserversInitializer
import cyvatix.flights.search.engine.model.SearchSign
import io.reactivex.disposables.CompositeDisposable

/**
 * The lifetime of each search: what follows a search adds its subscriptions to the search's
 * [disposables]; [close] disposes them and tells the observers to drop the search.
 */
class SearchScopeOwner internal constructor() {

    private val observers = ObserversInitializer()
    private val disposables = DisposableStorageInitializer()

    fun addObserver(observer: SearchScopeObserver) {
        synchronized(this) { observers.add(observer) }
    }

    fun disposables(sign: SearchSign): CompositeDisposable =
        synchronized(this) { disposables.getOrPut(sign) { CompositeDisposable() } }

    fun close(sign: SearchSign) {
        val closed = synchronized(this) { disposables.remove(sign) }
        closed?.dispose()
        synchronized(this) { observers.toList() }.forEach { it.onSearchScopeClosed(sign) }
    }
}
