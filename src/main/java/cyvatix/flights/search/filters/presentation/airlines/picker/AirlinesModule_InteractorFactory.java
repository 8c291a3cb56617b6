/*
 * Wraps the airlines module's interactor method as a Dagger Provider. The module and the V1 and V2
 * interactor providers are fixed at construction, and get() passes them through the static
 * interactor method so the module alone decides how the two versions yield one interactor.
 */
package cyvatix.flights.search.filters.presentation.airlines.picker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AirlinesModule_InteractorFactory implements Factory<AirlineFiltersPickerContract.Interactor> {
  private final AirlinesModule module;

  private final Provider<AirlineFiltersPickerInteractorV1> v1Provider;

  private final Provider<AirlineFiltersPickerInteractorV2> v2Provider;

  public AirlinesModule_InteractorFactory(AirlinesModule module,
      Provider<AirlineFiltersPickerInteractorV1> v1Provider,
      Provider<AirlineFiltersPickerInteractorV2> v2Provider) {
    this.module = module;
    this.v1Provider = v1Provider;
    this.v2Provider = v2Provider;
  }

  @Override
  public AirlineFiltersPickerContract.Interactor get() {
    return interactor(module, v1Provider, v2Provider);
  }

  public static AirlineFiltersPickerContract.Interactor interactor(AirlinesModule instance,
      Provider<AirlineFiltersPickerInteractorV1> v1Provider,
      Provider<AirlineFiltersPickerInteractorV2> v2Provider) {
    // A null return from the module throws NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.interactor(v1Provider, v2Provider));
  }
}
