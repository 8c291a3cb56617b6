/*
 * Creates the airport filter picker's presenter using services from the application component. The
 * nested Factory checks the AppComponent and constructs this class with a new AirportsModule, and
 * the constructor wires providers for the filters repository and device data and passes both to
 * the V1 and V2 interactor factories. getPresenter() then gets an interactor from the module via
 * those providers and builds a presenter from it and the app router.
 */
package cyvatix.flights.search.filters.presentation.airports.picker;

import cyvatix.flights.search.filters.data.FiltersRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.di.AppComponent;
import ru.cyvatix.source.DeviceDataProvider;

public final class DaggerAirportFiltersPickerComponent implements AirportFiltersPickerComponent {
  /**
   * Declared before filtersRepositoryProvider, but initialize assigns the repository provider
   * first; either order works as long as both are set before the interactor factories are created.
   */
  public Provider<DeviceDataProvider> deviceDataProvider;

  public Provider<FiltersRepository> filtersRepositoryProvider;

  public Provider<AirportFiltersPickerInteractorV1> airportFiltersPickerInteractorV1Provider;

  public Provider<AirportFiltersPickerInteractorV2> airportFiltersPickerInteractorV2Provider;

  public final AppComponent appComponent;

  public final AirportsModule airportsModule;

  private DaggerAirportFiltersPickerComponent(AirportsModule airportsModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.airportsModule = airportsModuleParam;
    // After this returns every provider field is set, which interactor() relies on.
    initialize(airportsModuleParam, appComponentParam);
  }

  public static AirportFiltersPickerComponent.Factory factory() {
    return new DaggerAirportFiltersPickerComponent.Factory();
  }

  public final AirportFiltersPickerContract.Interactor interactor() {
    return AirportsModule_InteractorFactory.interactor(airportsModule, airportFiltersPickerInteractorV1Provider, airportFiltersPickerInteractorV2Provider);
  }

  public final AirportFiltersPickerPresenter airportFiltersPickerPresenter() {
    // Builds a fresh presenter per call; a null app router throws NullPointerException.
    return new AirportFiltersPickerPresenter(interactor(), Preconditions.checkNotNullFromComponent(appComponent.appRouter()));
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final AirportsModule airportsModuleParam,
      final AppComponent appComponentParam) {
    this.filtersRepositoryProvider = new ru_cyvatix_di_AppComponent_filtersRepository(appComponentParam);
    this.deviceDataProvider = new ru_cyvatix_di_AppComponent_deviceDataProvider(appComponentParam);
    this.airportFiltersPickerInteractorV1Provider = AirportFiltersPickerInteractorV1_Factory.create(filtersRepositoryProvider, deviceDataProvider);
    // Both interactor factories share the same two providers, so V1 and V2 draw the repository and
    // device data from the same AppComponent.
    this.airportFiltersPickerInteractorV2Provider = AirportFiltersPickerInteractorV2_Factory.create(filtersRepositoryProvider, deviceDataProvider);
  }

  @Override
  public AirportFiltersPickerContract.Presenter getPresenter() {
    return airportFiltersPickerPresenter();
  }

  public static final class ru_cyvatix_di_AppComponent_deviceDataProvider implements Provider<DeviceDataProvider> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_deviceDataProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DeviceDataProvider get() {
      // Looks up device data from AppComponent on each get() and throws NullPointerException if it
      // returns null.
      return Preconditions.checkNotNullFromComponent(appComponent.deviceDataProvider());
    }
  }

  public static final class ru_cyvatix_di_AppComponent_filtersRepository implements Provider<FiltersRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_filtersRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FiltersRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.filtersRepository());
    }
  }

  public static final class Factory implements AirportFiltersPickerComponent.Factory {
    private Factory() {
    }

    @Override
    public AirportFiltersPickerComponent create(AppComponent appComponent) {
      // Throws NullPointerException for a null AppComponent before the component is built.
      Preconditions.checkNotNull(appComponent);
      return new DaggerAirportFiltersPickerComponent(new AirportsModule(), appComponent);
    }
  }
}
