/*
 * Builds the aircraft filter picker's presenter from services held by the application component.
 * The Factory checks the AppComponent and pairs it with a fresh AircraftsModule; the constructor
 * then wires providers that read the filters repository and device data from AppComponent and feed
 * both into the V1 and V2 interactor factories. getPresenter() asks the module for an interactor
 * through those providers and hands it, with the app router, to a new presenter.
 */
package cyvatix.flights.search.filters.presentation.aircrafts.picker;

import cyvatix.flights.search.filters.data.FiltersRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.di.AppComponent;
import ru.cyvatix.source.DeviceDataProvider;

public final class DaggerAircraftFiltersPickerComponent implements AircraftFiltersPickerComponent {
  public Provider<FiltersRepository> filtersRepositoryProvider;

  public Provider<DeviceDataProvider> deviceDataProvider;

  public Provider<AircraftFiltersPickerInteractorV1> aircraftFiltersPickerInteractorV1Provider;

  public Provider<AircraftFiltersPickerInteractorV2> aircraftFiltersPickerInteractorV2Provider;

  public final AppComponent appComponent;

  public final AircraftsModule aircraftsModule;

  private DaggerAircraftFiltersPickerComponent(AircraftsModule aircraftsModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.aircraftsModule = aircraftsModuleParam;
    // initialize runs after both fields are set; interactor() later reads the module field and the
    // providers that initialize fills.
    initialize(aircraftsModuleParam, appComponentParam);
  }

  public static AircraftFiltersPickerComponent.Factory factory() {
    return new DaggerAircraftFiltersPickerComponent.Factory();
  }

  public final AircraftFiltersPickerContract.Interactor interactor() {
    return AircraftsModule_InteractorFactory.interactor(aircraftsModule, aircraftFiltersPickerInteractorV1Provider, aircraftFiltersPickerInteractorV2Provider);
  }

  public final AircraftFiltersPickerPresenter aircraftFiltersPickerPresenter() {
    // Each call builds a new presenter, and a null app router from AppComponent throws
    // NullPointerException here.
    return new AircraftFiltersPickerPresenter(interactor(), Preconditions.checkNotNullFromComponent(appComponent.appRouter()));
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final AircraftsModule aircraftsModuleParam,
      final AppComponent appComponentParam) {
    this.filtersRepositoryProvider = new ru_cyvatix_di_AppComponent_filtersRepository(appComponentParam);
    this.deviceDataProvider = new ru_cyvatix_di_AppComponent_deviceDataProvider(appComponentParam);
    // The repository and device-data providers are assigned on the two lines above first, since
    // these factories receive their current values here and would otherwise get null.
    this.aircraftFiltersPickerInteractorV1Provider = AircraftFiltersPickerInteractorV1_Factory.create(filtersRepositoryProvider, deviceDataProvider);
    this.aircraftFiltersPickerInteractorV2Provider = AircraftFiltersPickerInteractorV2_Factory.create(filtersRepositoryProvider, deviceDataProvider);
  }

  @Override
  public AircraftFiltersPickerContract.Presenter getPresenter() {
    return aircraftFiltersPickerPresenter();
  }

  /**
   * Defers the lookup: appComponent.filtersRepository() is called on every get(), not when this
   * provider is built, and a null result throws NullPointerException.
   */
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

  public static final class ru_cyvatix_di_AppComponent_deviceDataProvider implements Provider<DeviceDataProvider> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_deviceDataProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DeviceDataProvider get() {
      return Preconditions.checkNotNullFromComponent(appComponent.deviceDataProvider());
    }
  }

  public static final class Factory implements AircraftFiltersPickerComponent.Factory {
    private Factory() {
    }

    @Override
    public AircraftFiltersPickerComponent create(AppComponent appComponent) {
      // A null AppComponent fails here, before any wiring, rather than later inside a provider's
      // get().
      Preconditions.checkNotNull(appComponent);
      return new DaggerAircraftFiltersPickerComponent(new AircraftsModule(), appComponent);
    }
  }
}
