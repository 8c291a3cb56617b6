/*
 * Exposes the airports module's interactor method through Dagger's Provider interface. It keeps
 * the module plus providers of the V1 and V2 interactors, and get() delegates to the static
 * interactor method, which the component also calls directly with its own providers.
 */
package cyvatix.flights.search.filters.presentation.airports.picker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AirportsModule_InteractorFactory implements Factory<AirportFiltersPickerContract.Interactor> {
  private final AirportsModule module;

  private final Provider<AirportFiltersPickerInteractorV1> v1Provider;

  private final Provider<AirportFiltersPickerInteractorV2> v2Provider;

  public AirportsModule_InteractorFactory(AirportsModule module,
      Provider<AirportFiltersPickerInteractorV1> v1Provider,
      Provider<AirportFiltersPickerInteractorV2> v2Provider) {
    this.module = module;
    this.v1Provider = v1Provider;
    this.v2Provider = v2Provider;
  }

  @Override
  public AirportFiltersPickerContract.Interactor get() {
    return interactor(module, v1Provider, v2Provider);
  }

  public static AirportFiltersPickerContract.Interactor interactor(AirportsModule instance,
      Provider<AirportFiltersPickerInteractorV1> v1Provider,
      Provider<AirportFiltersPickerInteractorV2> v2Provider) {
    // This check throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.interactor(v1Provider, v2Provider));
  }
}
