/*
 * Builds presenters for the agencies picker from an AgenciesPickerDependencies object and a
 * FiltersModule that Factory.create makes fresh for each component. initialize wraps five
 * dependency methods in adapter providers and derives Filters and Sort providers from the module
 * plus the filters repository. It combines all seven into one FiltersInteractor provider that is
 * memoized for this component. presenter() builds the rest directly: filters() and
 * agenciesFilterInteractor() call into the module and dependencies on each call, so only the
 * FiltersInteractor is shared between presenters made by the same component.
 */
package com.calbelor.ui.screen.filters.agencies.choice;

import com.calbelor.core.filters.Filters;
import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.filters.Sort;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.ui.screen.filters.FiltersComponent;
import com.calbelor.ui.screen.filters.FiltersComponent_FiltersModule_ProvideFiltersFactory;
import com.calbelor.ui.screen.filters.FiltersComponent_FiltersModule_ProvideSortFactory;
import com.calbelor.ui.screen.filters.FiltersInteractor;
import com.calbelor.ui.screen.filters.FiltersInteractor_Factory;
import com.calbelor.ui.screen.filters.agencies.AgenciesFilterInteractor;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.DeviceInfo;
import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAgenciesPickerComponent implements AgenciesPickerComponent {
  // Kept as fields because filters() and agenciesFilterInteractor() read them on every call,
  // outside the provider graph built in initialize.
  public final FiltersComponent.FiltersModule filtersModule;

  public final AgenciesPickerDependencies agenciesPickerDependencies;

  public Provider<BuildInfo> buildInfoProvider;

  public Provider<DeviceInfo> deviceInfoProvider;

  public Provider<FiltersRepository> filtersRepositoryProvider;

  // Filters and Sort both come from module methods applied to the filters repository provider;
  // these two providers feed only the FiltersInteractor.
  public Provider<Filters> provideFiltersProvider;

  public Provider<SearchRepository> searchRepositoryProvider;

  public Provider<Sort> provideSortProvider;

  public Provider<StringProvider> stringProvider;

  // DoubleCheck makes the first get() build the interactor and every later get() return that
  // instance, so all presenters from one component share it.
  public Provider<FiltersInteractor> filtersInteractorProvider;

  private DaggerAgenciesPickerComponent(
      FiltersComponent.FiltersModule filtersModuleParam,
      AgenciesPickerDependencies agenciesPickerDependencies) {
    this.filtersModule = filtersModuleParam;
    this.agenciesPickerDependencies = agenciesPickerDependencies;
    initialize(filtersModuleParam, agenciesPickerDependencies);
  }

  public static AgenciesPickerComponent.Factory factory() {
    return new Factory();
  }

  // Each create call keeps the provider objects passed to it at that moment. So the repository
  // provider must be assigned before the Filters and Sort factories that take it, and all seven
  // providers before the FiltersInteractor factory.
  public final void initialize(final FiltersComponent.FiltersModule filtersModuleParam,
      final AgenciesPickerDependencies agenciesPickerDependencies) {
    this.buildInfoProvider = new com_calbelor_ui_screen_filters_agencies_choice_AgenciesPickerDependencies_buildInfo(agenciesPickerDependencies);
    this.deviceInfoProvider = new com_calbelor_ui_screen_filters_agencies_choice_AgenciesPickerDependencies_deviceInfo(agenciesPickerDependencies);
    this.filtersRepositoryProvider = new com_calbelor_ui_screen_filters_agencies_choice_AgenciesPickerDependencies_filtersRepository(agenciesPickerDependencies);
    this.provideFiltersProvider = FiltersComponent_FiltersModule_ProvideFiltersFactory.create(filtersModuleParam, filtersRepositoryProvider);
    this.searchRepositoryProvider = new com_calbelor_ui_screen_filters_agencies_choice_AgenciesPickerDependencies_searchRepository(agenciesPickerDependencies);
    this.provideSortProvider = FiltersComponent_FiltersModule_ProvideSortFactory.create(filtersModuleParam, filtersRepositoryProvider);
    this.stringProvider = new com_calbelor_ui_screen_filters_agencies_choice_AgenciesPickerDependencies_stringProvider(agenciesPickerDependencies);
    this.filtersInteractorProvider = DoubleCheck.provider(FiltersInteractor_Factory.create(buildInfoProvider, deviceInfoProvider, provideFiltersProvider, filtersRepositoryProvider, searchRepositoryProvider, provideSortProvider, stringProvider));
  }

  @Override
  public AgenciesPickerPresenter presenter() {
    // Not cached: each call builds a new presenter and a new AgenciesFilterInteractor. It reads
    // rxSchedulers straight from the dependencies rather than through a provider.
    return new AgenciesPickerPresenter(agenciesFilterInteractor(), Preconditions.checkNotNullFromComponent(agenciesPickerDependencies.rxSchedulers()));
  }

  public final Filters filters() {
    // Calls the module's provideFilters directly with the repository, so it asks the dependencies
    // and module again on each call instead of going through provideFiltersProvider.
    return FiltersComponent_FiltersModule_ProvideFiltersFactory.provideFilters(filtersModule, Preconditions.checkNotNullFromComponent(agenciesPickerDependencies.filtersRepository()));
  }

  public final AgenciesFilterInteractor agenciesFilterInteractor() {
    // Java evaluates the arguments left to right: filters() first, then the search repository,
    // then the memoized FiltersInteractor, then the string provider. Any null returned from the
    // dependencies throws NullPointerException at that point.
    return new AgenciesFilterInteractor(filters(), Preconditions.checkNotNullFromComponent(agenciesPickerDependencies.searchRepository()), filtersInteractorProvider.get(), Preconditions.checkNotNullFromComponent(agenciesPickerDependencies.stringProvider()));
  }

  public static final class Factory implements AgenciesPickerComponent.Factory {
    private Factory() {
    }

    @Override
    public AgenciesPickerComponent create(AgenciesPickerDependencies agenciesPickerDependenciesParam) {
      Preconditions.checkNotNull(agenciesPickerDependenciesParam);
      // Each component gets its own new FiltersModule instance; only the dependencies argument is
      // checked for null, since the module is made here.
      return new DaggerAgenciesPickerComponent(new FiltersComponent.FiltersModule(), agenciesPickerDependenciesParam);
    }
  }

  // Each adapter class below holds the dependencies object and forwards get() to one of its
  // methods, throwing NullPointerException when that method returns null; none caches the result.
  public static final class com_calbelor_ui_screen_filters_agencies_choice_AgenciesPickerDependencies_buildInfo implements Provider<BuildInfo> {
    public final AgenciesPickerDependencies agenciesPickerDependencies;

    public com_calbelor_ui_screen_filters_agencies_choice_AgenciesPickerDependencies_buildInfo(AgenciesPickerDependencies agenciesPickerDependencies) {
      this.agenciesPickerDependencies = agenciesPickerDependencies;
    }

    @Override
    public BuildInfo get() {
      return Preconditions.checkNotNullFromComponent(agenciesPickerDependencies.buildInfo());
    }
  }

  public static final class com_calbelor_ui_screen_filters_agencies_choice_AgenciesPickerDependencies_deviceInfo implements Provider<DeviceInfo> {
    public final AgenciesPickerDependencies agenciesPickerDependencies;

    public com_calbelor_ui_screen_filters_agencies_choice_AgenciesPickerDependencies_deviceInfo(AgenciesPickerDependencies agenciesPickerDependencies) {
      this.agenciesPickerDependencies = agenciesPickerDependencies;
    }

    @Override
    public DeviceInfo get() {
      return Preconditions.checkNotNullFromComponent(agenciesPickerDependencies.deviceInfo());
    }
  }

  public static final class com_calbelor_ui_screen_filters_agencies_choice_AgenciesPickerDependencies_filtersRepository implements Provider<FiltersRepository> {
    public final AgenciesPickerDependencies agenciesPickerDependencies;

    public com_calbelor_ui_screen_filters_agencies_choice_AgenciesPickerDependencies_filtersRepository(AgenciesPickerDependencies agenciesPickerDependencies) {
      this.agenciesPickerDependencies = agenciesPickerDependencies;
    }

    @Override
    public FiltersRepository get() {
      return Preconditions.checkNotNullFromComponent(agenciesPickerDependencies.filtersRepository());
    }
  }

  public static final class com_calbelor_ui_screen_filters_agencies_choice_AgenciesPickerDependencies_searchRepository implements Provider<SearchRepository> {
    public final AgenciesPickerDependencies agenciesPickerDependencies;

    public com_calbelor_ui_screen_filters_agencies_choice_AgenciesPickerDependencies_searchRepository(AgenciesPickerDependencies agenciesPickerDependencies) {
      this.agenciesPickerDependencies = agenciesPickerDependencies;
    }

    @Override
    public SearchRepository get() {
      return Preconditions.checkNotNullFromComponent(agenciesPickerDependencies.searchRepository());
    }
  }

  public static final class com_calbelor_ui_screen_filters_agencies_choice_AgenciesPickerDependencies_stringProvider implements Provider<StringProvider> {
    public final AgenciesPickerDependencies agenciesPickerDependencies;

    public com_calbelor_ui_screen_filters_agencies_choice_AgenciesPickerDependencies_stringProvider(AgenciesPickerDependencies agenciesPickerDependencies) {
      this.agenciesPickerDependencies = agenciesPickerDependencies;
    }

    @Override
    public StringProvider get() {
      return Preconditions.checkNotNullFromComponent(agenciesPickerDependencies.stringProvider());
    }
  }
}
