/*
 * Resolves the shared FiltersViewStateFactory type from the v1 and v2 factories by delegating to
 * ViewStateFactoryModule.provideViewStateFactory. DaggerTicketFiltersComponent calls it after
 * building both factories. A null module result throws NullPointerException.
 */
package cyvatix.flights.search.filters.di.internal;

import cyvatix.flights.search.filters.presentation.FiltersViewStateFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewStateFactoryModule_ProvideViewStateFactoryFactory {
  public static FiltersViewStateFactory provideViewStateFactory(ViewStateFactoryModule module,
      cyvatix.flights.search.filters.presentation.v1.FiltersViewStateFactory v1,
      cyvatix.flights.search.filters.presentation.v2.FiltersViewStateFactory v2) {
    return Preconditions.checkNotNullFromProvides(module.provideViewStateFactory(v1, v2));
  }
}
