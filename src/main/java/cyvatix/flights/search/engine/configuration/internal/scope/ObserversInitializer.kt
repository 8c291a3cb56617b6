/*
 * Function object returning a new empty mutable list of SearchScopeObserver on each call.
 */
package cyvatix.flights.search.engine.configuration.internal.scope

import cyvatix.flights.search.engine.scope.SearchScopeObserver

internal object ObserversInitializer : () -> MutableList<SearchScopeObserver> {
	override fun invoke() = mutableListOf<SearchScopeObserver>()
}
