/*
 * Adapts the module's interactor method to Dagger's Provider interface: it stores the module and
 * the two versioned interactor providers, and every get() passes all three to the static
 * interactor method, which lets the module decide how V1 and V2 yield one interactor and rejects a
 * null result.
 */
package cyvatix.flights.search.filters.presentation.aircrafts.picker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AircraftsModule_InteractorFactory implements Factory<AircraftFiltersPickerContract.Interactor> {
  private final AircraftsModule module;

  private final Provider<AircraftFiltersPickerInteractorV1> v1Provider;

  private final Provider<AircraftFiltersPickerInteractorV2> v2Provider;

  public AircraftsModule_InteractorFactory(AircraftsModule module,
      Provider<AircraftFiltersPickerInteractorV1> v1Provider,
      Provider<AircraftFiltersPickerInteractorV2> v2Provider) {
    this.module = module;
    this.v1Provider = v1Provider;
    this.v2Provider = v2Provider;
  }

  @Override
  public AircraftFiltersPickerContract.Interactor get() {
    return interactor(module, v1Provider, v2Provider);
  }

  public static AircraftFiltersPickerContract.Interactor interactor(AircraftsModule instance,
      Provider<AircraftFiltersPickerInteractorV1> v1Provider,
      Provider<AircraftFiltersPickerInteractorV2> v2Provider) {
    // checkNotNullFromProvides throws NullPointerException when the module's method returns null,
    // so callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.interactor(v1Provider, v2Provider));
  }
}
