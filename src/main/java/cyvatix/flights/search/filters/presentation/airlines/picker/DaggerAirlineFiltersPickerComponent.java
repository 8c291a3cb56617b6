/*
 * Assembles the airline filter picker's presenter from objects exposed by the application
 * component. Factory.create validates the AppComponent and builds this component with a new
 * AirlinesModule; initialize then links AppComponent's filters repository and device data into
 * providers for the V1 and V2 interactors. Each getPresenter() call has the module produce an
 * interactor from those two providers and pairs it with the app router in a new presenter.
 */
package cyvatix.flights.search.filters.presentation.airlines.picker;

import cyvatix.flights.search.filters.data.FiltersRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.di.AppComponent;
import ru.cyvatix.source.DeviceDataProvider;

public final class DaggerAirlineFiltersPickerComponent implements AirlineFiltersPickerComponent {
  public Provider<FiltersRepository> filtersRepositoryProvider;

  public Provider<DeviceDataProvider> deviceDataProvider;

  public Provider<AirlineFiltersPickerInteractorV1> airlineFiltersPickerInteractorV1Provider;

  public Provider<AirlineFiltersPickerInteractorV2> airlineFiltersPickerInteractorV2Provider;

  public final AppComponent appComponent;

  public final AirlinesModule airlinesModule;

  private DaggerAirlineFiltersPickerComponent(AirlinesModule airlinesModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.airlinesModule = airlinesModuleParam;
    // Comes after the field assignments above; interactor() depends on airlinesModule and on the
    // providers that initialize stores.
    initialize(airlinesModuleParam, appComponentParam);
  }

  public static AirlineFiltersPickerComponent.Factory factory() {
    return new DaggerAirlineFiltersPickerComponent.Factory();
  }

  public final AirlineFiltersPickerContract.Interactor interactor() {
    return AirlinesModule_InteractorFactory.interactor(airlinesModule, airlineFiltersPickerInteractorV1Provider, airlineFiltersPickerInteractorV2Provider);
  }

  public final AirlineFiltersPickerPresenter airlineFiltersPickerPresenter() {
    // The router is the first constructor argument here and the interactor the second; a null
    // router from AppComponent throws NullPointerException.
    return new AirlineFiltersPickerPresenter(Preconditions.checkNotNullFromComponent(appComponent.appRouter()), interactor());
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final AirlinesModule airlinesModuleParam,
      final AppComponent appComponentParam) {
    this.filtersRepositoryProvider = new ru_cyvatix_di_AppComponent_filtersRepository(appComponentParam);
    this.deviceDataProvider = new ru_cyvatix_di_AppComponent_deviceDataProvider(appComponentParam);
    // Both shared providers must be set on the two preceding lines, because the V1 and V2
    // factories receive their current values at this point.
    this.airlineFiltersPickerInteractorV1Provider = AirlineFiltersPickerInteractorV1_Factory.create(filtersRepositoryProvider, deviceDataProvider);
    this.airlineFiltersPickerInteractorV2Provider = AirlineFiltersPickerInteractorV2_Factory.create(filtersRepositoryProvider, deviceDataProvider);
  }

  @Override
  public AirlineFiltersPickerContract.Presenter getPresenter() {
    return airlineFiltersPickerPresenter();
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

  /**
   * Calls appComponent.deviceDataProvider() on each get() rather than once, and turns a null
   * result into NullPointerException.
   */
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

  public static final class Factory implements AirlineFiltersPickerComponent.Factory {
    private Factory() {
    }

    @Override
    public AirlineFiltersPickerComponent create(AppComponent appComponent) {
      // Rejects a null AppComponent up front, so the failure happens here rather than later on a
      // provider's get().
      Preconditions.checkNotNull(appComponent);
      return new DaggerAirlineFiltersPickerComponent(new AirlinesModule(), appComponent);
    }
  }
}
