/*
 * Assembles a district picker presenter from a DistrictsPickerDependencies object plus a
 * FiltersComponent.FiltersModule created per component. presenter() builds a new
 * DistrictsPickerPresenter on every call, each with a new DistrictsFilterInteractor whose Filters
 * come straight from the module through filters(). Only the FiltersInteractor is cached, through
 * DoubleCheck, so all presenters from one component share it. Bridge providers forward to the
 * dependencies object on each get() and reject null results, and the constructor stores both
 * fields before initialize wires the providers.
 */
package com.calbelor.ui.screen.filters.districts.choice;

import com.calbelor.core.filters.Filters;
import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.filters.Sort;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.ui.screen.filters.FiltersComponent;
import com.calbelor.ui.screen.filters.FiltersComponent_FiltersModule_ProvideFiltersFactory;
import com.calbelor.ui.screen.filters.FiltersComponent_FiltersModule_ProvideSortFactory;
import com.calbelor.ui.screen.filters.FiltersInteractor;
import com.calbelor.ui.screen.filters.FiltersInteractor_Factory;
import com.calbelor.ui.screen.filters.districts.DistrictsFilterInteractor;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.DeviceInfo;
import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDistrictsPickerComponent implements DistrictsPickerComponent {
  /**
   * Kept as a field because filters() reads it after construction; the same instance also feeds
   * the two module factories in initialize.
   */
  public final FiltersComponent.FiltersModule filtersModule;

  /**
   * Read on every presenter() call for the filters repository, search repository, string provider
   * and schedulers, so those accessors run again each time rather than once.
   */
  public final DistrictsPickerDependencies districtsPickerDependencies;

  public Provider<BuildInfo> buildInfoProvider;

  public Provider<DeviceInfo> deviceInfoProvider;

  public Provider<FiltersRepository> filtersRepositoryProvider;

  /**
   * Not wrapped in DoubleCheck; it and provideSortProvider feed only the FiltersInteractor
   * factory.
   */
  public Provider<Filters> provideFiltersProvider;

  public Provider<SearchRepository> searchRepositoryProvider;

  public Provider<Sort> provideSortProvider;

  public Provider<StringProvider> stringProvider;

  /**
   * DoubleCheck builds the FiltersInteractor on the first get() from the seven providers; every
   * later call, across all presenters from this component, receives that same object.
   */
  public Provider<FiltersInteractor> filtersInteractorProvider;

  private DaggerDistrictsPickerComponent(FiltersComponent.FiltersModule filtersModuleParam,
      DistrictsPickerDependencies districtsPickerDependenciesParam) {
    this.filtersModule = filtersModuleParam;
    this.districtsPickerDependencies = districtsPickerDependenciesParam;
    initialize(filtersModuleParam, districtsPickerDependenciesParam);

  }

  public static DistrictsPickerComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Calls the module's provideFilters directly with a fresh repository read instead of going
   * through provideFiltersProvider. A null repository throws NullPointerException before the
   * module is reached.
   */
  public final Filters filters() {
    return FiltersComponent_FiltersModule_ProvideFiltersFactory.provideFilters(filtersModule, Preconditions.checkNotNullFromComponent(districtsPickerDependencies.filtersRepository()));
  }

  /**
   * Builds a new interactor per call from new Filters via filters(), a fresh search repository and
   * string provider, and the shared FiltersInteractor. Arguments follow the constructor order:
   * filters, search repository, filters interactor, string provider.
   */
  public final DistrictsFilterInteractor districtsFilterInteractor() {
    return new DistrictsFilterInteractor(filters(), Preconditions.checkNotNullFromComponent(districtsPickerDependencies.searchRepository()), filtersInteractorProvider.get(), Preconditions.checkNotNullFromComponent(districtsPickerDependencies.stringProvider()));
  }

  /**
   * filtersRepositoryProvider must be set before the two module factories that take it, and all
   * seven inputs must be set before FiltersInteractor_Factory.create receives them; otherwise
   * those factories would get nulls.
   */
  public final void initialize(final FiltersComponent.FiltersModule filtersModuleParam,
      final DistrictsPickerDependencies districtsPickerDependenciesParam) {
    this.buildInfoProvider = new com_calbelor_ui_screen_filters_districts_choice_DistrictsPickerDependencies_buildInfo(districtsPickerDependenciesParam);
    this.deviceInfoProvider = new com_calbelor_ui_screen_filters_districts_choice_DistrictsPickerDependencies_deviceInfo(districtsPickerDependenciesParam);
    this.filtersRepositoryProvider = new com_calbelor_ui_screen_filters_districts_choice_DistrictsPickerDependencies_filtersRepository(districtsPickerDependenciesParam);
    this.provideFiltersProvider = FiltersComponent_FiltersModule_ProvideFiltersFactory.create(filtersModuleParam, filtersRepositoryProvider);
    this.searchRepositoryProvider = new com_calbelor_ui_screen_filters_districts_choice_DistrictsPickerDependencies_searchRepository(districtsPickerDependenciesParam);
    this.provideSortProvider = FiltersComponent_FiltersModule_ProvideSortFactory.create(filtersModuleParam, filtersRepositoryProvider);
    this.stringProvider = new com_calbelor_ui_screen_filters_districts_choice_DistrictsPickerDependencies_stringProvider(districtsPickerDependenciesParam);
    this.filtersInteractorProvider = DoubleCheck.provider(FiltersInteractor_Factory.create(buildInfoProvider, deviceInfoProvider, provideFiltersProvider, filtersRepositoryProvider, searchRepositoryProvider, provideSortProvider, stringProvider));
  }

  @Override
  public DistrictsPickerPresenter presenter() {
    // No caching here: two calls give two presenters with two DistrictsFilterInteractor objects,
    // yet both share one FiltersInteractor.
    return new DistrictsPickerPresenter(districtsFilterInteractor(), Preconditions.checkNotNullFromComponent(districtsPickerDependencies.rxSchedulers()));
  }

  public static final class Factory implements DistrictsPickerComponent.Factory {
    private Factory() {
    }

    @Override
    public DistrictsPickerComponent create(DistrictsPickerDependencies districtsPickerDependencies) {
      Preconditions.checkNotNull(districtsPickerDependencies);
      // Each component gets its own new FiltersModule, so no module instance is shared between two
      // components.
      return new DaggerDistrictsPickerComponent(new FiltersComponent.FiltersModule(), districtsPickerDependencies);
    }
  }

  /**
   * This and the four bridge classes below hold the dependencies object, call one of its accessors
   * on every get(), and throw NullPointerException if that accessor returns null.
   */
  public static final class com_calbelor_ui_screen_filters_districts_choice_DistrictsPickerDependencies_buildInfo implements Provider<BuildInfo> {
    public final DistrictsPickerDependencies districtsPickerDependencies;

    public com_calbelor_ui_screen_filters_districts_choice_DistrictsPickerDependencies_buildInfo(DistrictsPickerDependencies districtsPickerDependencies) {
      this.districtsPickerDependencies = districtsPickerDependencies;
    }

    @Override
    public BuildInfo get() {
      return Preconditions.checkNotNullFromComponent(districtsPickerDependencies.buildInfo());
    }
  }

  public static final class com_calbelor_ui_screen_filters_districts_choice_DistrictsPickerDependencies_deviceInfo implements Provider<DeviceInfo> {
    public final DistrictsPickerDependencies districtsPickerDependencies;

    public com_calbelor_ui_screen_filters_districts_choice_DistrictsPickerDependencies_deviceInfo(DistrictsPickerDependencies districtsPickerDependencies) {
      this.districtsPickerDependencies = districtsPickerDependencies;
    }

    @Override
    public DeviceInfo get() {
      return Preconditions.checkNotNullFromComponent(districtsPickerDependencies.deviceInfo());
    }
  }

  /**
   * Feeds both module factories and the FiltersInteractor factory; filters() does not use it and
   * reads the repository from the dependencies itself.
   */
  public static final class com_calbelor_ui_screen_filters_districts_choice_DistrictsPickerDependencies_filtersRepository implements Provider<FiltersRepository> {
    public final DistrictsPickerDependencies districtsPickerDependencies;

    public com_calbelor_ui_screen_filters_districts_choice_DistrictsPickerDependencies_filtersRepository(DistrictsPickerDependencies districtsPickerDependencies) {
      this.districtsPickerDependencies = districtsPickerDependencies;
    }

    @Override
    public FiltersRepository get() {
      return Preconditions.checkNotNullFromComponent(districtsPickerDependencies.filtersRepository());
    }
  }

  public static final class com_calbelor_ui_screen_filters_districts_choice_DistrictsPickerDependencies_searchRepository implements Provider<SearchRepository> {
    public final DistrictsPickerDependencies districtsPickerDependencies;

    public com_calbelor_ui_screen_filters_districts_choice_DistrictsPickerDependencies_searchRepository(DistrictsPickerDependencies districtsPickerDependencies) {
      this.districtsPickerDependencies = districtsPickerDependencies;
    }

    @Override
    public SearchRepository get() {
      return Preconditions.checkNotNullFromComponent(districtsPickerDependencies.searchRepository());
    }
  }

  /**
   * Used only in the FiltersInteractor chain; districtsFilterInteractor() reads the string
   * provider from the dependencies directly.
   */
  public static final class com_calbelor_ui_screen_filters_districts_choice_DistrictsPickerDependencies_stringProvider implements Provider<StringProvider> {
    public final DistrictsPickerDependencies districtsPickerDependencies;

    public com_calbelor_ui_screen_filters_districts_choice_DistrictsPickerDependencies_stringProvider(DistrictsPickerDependencies districtsPickerDependencies) {
      this.districtsPickerDependencies = districtsPickerDependencies;
    }

    @Override
    public StringProvider get() {
      return Preconditions.checkNotNullFromComponent(districtsPickerDependencies.stringProvider());
    }
  }
}
