/*
 * Builds the agency filter picker's object graph from an AppComponent: initialize wires adapter
 * providers for the repository and dev settings into the two interactor factories, then wraps the
 * module's interactor selection in DoubleCheck. getPresenter creates a new presenter on every
 * call, pairing the shared interactor with the app router. Instances come only through
 * factory().create, which supplies a fresh AgenciesModule.
 */
package cyvatix.flights.search.filters.presentation.agencies.picker;

import cyvatix.flights.search.filters.data.FiltersRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.di.AppComponent;
import ru.cyvatix.preferences.DevSettings;

public final class DaggerAgencyFiltersPickerComponent implements AgencyFiltersPickerComponent {
    /**
     * Scoped through DoubleCheck, so the interactor is built on the first get() and reused for the
     * lifetime of this component.
     */
    public Provider<AgencyFiltersPickerContract.Interactor> interactorProvider;
    public Provider<AgencyFiltersPickerInteractorV1> agencyFiltersPickerInteractorV1Provider;
    public Provider<AgencyFiltersPickerInteractorV2> agencyFiltersPickerInteractorV2Provider;
    public Provider<FiltersRepository> filtersRepositoryProvider;
    public Provider<DevSettings> devSettingsProvider;
    public final AppComponent appComponent;

    private DaggerAgencyFiltersPickerComponent(AgenciesModule agenciesModule, AppComponent appComponent) {
        this.appComponent = appComponent;
        initialize(agenciesModule, appComponent);
    }

    public static AgencyFiltersPickerComponent.Factory factory() {
        return new Factory();
    }

    public final AgencyFiltersPickerPresenter agencyFiltersPickerPresenter() {
        // A new presenter each call; appComponent.appRouter() is read again every time, and a null
        // result throws instead of reaching the presenter.
        return new AgencyFiltersPickerPresenter(interactorProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.appRouter()));
    }

    public final void initialize(AgenciesModule agenciesModule, AppComponent appComponent) {
        // Order matters: the two adapter providers are created before the interactor factories
        // that capture them, and those before the module factory; reversing it would pass null
        // providers in.
        this.filtersRepositoryProvider = new ru_cyvatix_di_AppComponent_filtersRepository(appComponent);
        this.devSettingsProvider = new ru_cyvatix_di_AppComponent_devSettings(appComponent);
        this.agencyFiltersPickerInteractorV1Provider = AgencyFiltersPickerInteractorV1_Factory.create(filtersRepositoryProvider, devSettingsProvider);
        this.agencyFiltersPickerInteractorV2Provider = AgencyFiltersPickerInteractorV2_Factory.create(filtersRepositoryProvider, devSettingsProvider);
        // Without DoubleCheck, each get() on interactorProvider would call the module method
        // again.
        this.interactorProvider = DoubleCheck.provider(AgenciesModule_InteractorFactory.create(agenciesModule, agencyFiltersPickerInteractorV1Provider, agencyFiltersPickerInteractorV2Provider));
    }

    @Override
    public AgencyFiltersPickerContract.Presenter getPresenter() {
        return agencyFiltersPickerPresenter();
    }

    public static final class Factory implements AgencyFiltersPickerComponent.Factory {
        private Factory() {}

        @Override
        public AgencyFiltersPickerComponent create(AppComponent appComponent) {
            // Rejects a null AppComponent up front, since every adapter provider reads from it
            // later.
            Preconditions.checkNotNull(appComponent);
            return new DaggerAgencyFiltersPickerComponent(new AgenciesModule(), appComponent);
        }
    }

    public static final class ru_cyvatix_di_AppComponent_filtersRepository implements Provider<FiltersRepository> {
        public final AppComponent appComponent;

        public ru_cyvatix_di_AppComponent_filtersRepository(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public FiltersRepository get() {
            // Not cached: each get() asks the AppComponent again and throws if it returns null.
            return Preconditions.checkNotNullFromComponent(this.appComponent.filtersRepository());
        }
    }

    public static final class ru_cyvatix_di_AppComponent_devSettings implements Provider<DevSettings> {
        public final AppComponent appComponent;

        public ru_cyvatix_di_AppComponent_devSettings(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public DevSettings get() {
            return Preconditions.checkNotNullFromComponent(this.appComponent.devSettings());
        }
    }
}
