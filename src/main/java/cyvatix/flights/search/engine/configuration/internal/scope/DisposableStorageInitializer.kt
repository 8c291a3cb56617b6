/*
 * Object used as a function that returns a new empty mutable map from SearchSign to
 * CompositeDisposable on each call.
 */
package cyvatix.flights.search.engine.configuration.internal.scope

import cyvatix.flights.search.engine.model.SearchSign

import io.reactivex.disposables.CompositeDisposable

internal object DisposableStorageInitializer : () -> MutableMap<SearchSign, CompositeDisposable> {
	override fun invoke() = mutableMapOf<SearchSign, CompositeDisposable>()
}
