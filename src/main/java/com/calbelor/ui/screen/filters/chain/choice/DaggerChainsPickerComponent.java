/*
 * Builds the objects behind the chain picker screen from a ChainsPickerDependencies object and a
 * FiltersModule. The constructor stores both and then wires a set of providers in initialize. Most
 * of those providers forward to the dependencies object, while the Filters and Sort providers run
 * module methods on the filters repository. presenter() is the entry point: it creates a
 * ChainsPickerPresenter around a fresh ChainsFilterInteractor, which combines a fresh Filters
 * value with the single FiltersInteractor this component caches.
 */
package com.calbelor.ui.screen.filters.chain.choice;

import com.calbelor.core.filters.Filters;
import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.filters.Sort;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.ui.screen.filters.FiltersComponent;
import com.calbelor.ui.screen.filters.FiltersComponent_FiltersModule_ProvideFiltersFactory;
import com.calbelor.ui.screen.filters.FiltersComponent_FiltersModule_ProvideSortFactory;
import com.calbelor.ui.screen.filters.FiltersInteractor;
import com.calbelor.ui.screen.filters.FiltersInteractor_Factory;
import com.calbelor.ui.screen.filters.chain.ChainsFilterInteractor;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.DeviceInfo;
import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChainsPickerComponent implements ChainsPickerComponent {
  /**
   * Each provider field stays null until initialize runs from the constructor.
   */
  public Provider<Filters> provideFiltersProvider;

  public Provider<BuildInfo> buildInfoProvider;

  public Provider<DeviceInfo> deviceInfoProvider;

  public Provider<FiltersRepository> filtersRepositoryProvider;

  public Provider<SearchRepository> searchRepositoryProvider;

  public Provider<Sort> provideSortProvider;

  public Provider<StringProvider> stringProvider;

  public Provider<FiltersInteractor> filtersInteractorProvider;

  /**
   * Instances come only through Factory, which supplies a new FiltersModule and a non-null
   * dependencies object. The two final fields are set before initialize, though initialize itself
   * reads only the parameters.
   */
  private DaggerChainsPickerComponent(FiltersComponent.FiltersModule filtersModuleParam,
      ChainsPickerDependencies chainsPickerDependenciesParam) {
    this.filtersModule = filtersModuleParam;
    this.chainsPickerDependencies = chainsPickerDependenciesParam;
    initialize(filtersModuleParam, chainsPickerDependenciesParam);
  }

  /**
   * Returns a new {@link Factory} instance.
   */
  public static ChainsPickerComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Assignment order matters because each factory create call captures the provider references it
   * is given. filtersRepositoryProvider must be set before the Filters and Sort providers, and all
   * seven inputs before the FiltersInteractor provider; moving a line up would hand a null
   * provider to a factory.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final FiltersComponent.FiltersModule filtersModuleParam,
      final ChainsPickerDependencies chainsPickerDependenciesParam) {
    this.buildInfoProvider = new com_calbelor_ui_screen_filters_chain_choice_ChainsPickerDependencies_buildInfo(chainsPickerDependenciesParam);
    this.deviceInfoProvider = new com_calbelor_ui_screen_filters_chain_choice_ChainsPickerDependencies_deviceInfo(chainsPickerDependenciesParam);
    this.filtersRepositoryProvider = new com_calbelor_ui_screen_filters_chain_choice_ChainsPickerDependencies_filtersRepository(chainsPickerDependenciesParam);
    // Filters and Sort both derive from the same filtersRepositoryProvider through the module
    // without caching, so each get() runs the module method again.
    this.provideFiltersProvider =
        FiltersComponent_FiltersModule_ProvideFiltersFactory.create(filtersModuleParam, filtersRepositoryProvider);
    this.searchRepositoryProvider = new com_calbelor_ui_screen_filters_chain_choice_ChainsPickerDependencies_searchRepository(chainsPickerDependenciesParam);
    this.provideSortProvider =
        FiltersComponent_FiltersModule_ProvideSortFactory.create(filtersModuleParam, filtersRepositoryProvider);
    this.stringProvider = new com_calbelor_ui_screen_filters_chain_choice_ChainsPickerDependencies_stringProvider(chainsPickerDependenciesParam);
    // DoubleCheck memoizes: the first get() creates the FiltersInteractor, and every later get()
    // on this component returns that same instance. As a result, every ChainsFilterInteractor made
    // here shares one FiltersInteractor.
    this.filtersInteractorProvider = DoubleCheck.provider(FiltersInteractor_Factory.create(
            buildInfoProvider,
            deviceInfoProvider,
            provideFiltersProvider,
            filtersRepositoryProvider,
            searchRepositoryProvider,
            provideSortProvider,
            stringProvider));
  }

  /**
   * Calls the module method directly rather than through provideFiltersProvider, so each call
   * produces whatever provideFilters returns for the current repository. A null repository throws
   * NullPointerException before the module runs.
   */
  public final Filters filters() {
    return FiltersComponent_FiltersModule_ProvideFiltersFactory.provideFilters(filtersModule,
        Preconditions.checkNotNullFromComponent(chainsPickerDependencies.filtersRepository()));
  }

  public final FiltersComponent.FiltersModule filtersModule;

  public final ChainsPickerDependencies chainsPickerDependencies;

  /**
   * Builds a new ChainsFilterInteractor on each call. Only the FiltersInteractor argument is
   * shared across calls; the others are fetched afresh from filters() and the dependencies object.
   */
  public final ChainsFilterInteractor chainsFilterInteractor() {
    return new ChainsFilterInteractor(filters(), Preconditions.checkNotNullFromComponent(chainsPickerDependencies.searchRepository()), filtersInteractorProvider.get(), Preconditions.checkNotNullFromComponent(chainsPickerDependencies.stringProvider()));
  }

  /**
   * Each call yields a new presenter, so a caller that needs one presenter per screen must hold on
   * to the result. rxSchedulers comes straight from the dependencies object with a null check.
   */
  @Override
  public ChainsPickerPresenter presenter() {
    return new ChainsPickerPresenter(chainsFilterInteractor(), Preconditions.checkNotNullFromComponent(chainsPickerDependencies.rxSchedulers()));
  }

  /**
   * Adapts one dependencies method to a Provider: get() calls buildInfo() anew every time, caches
   * nothing, and throws NullPointerException if the result is null. The four adapter classes below
   * follow the same pattern for their own method.
   */
  public static final class com_calbelor_ui_screen_filters_chain_choice_ChainsPickerDependencies_buildInfo implements Provider<BuildInfo> {
    public final ChainsPickerDependencies chainsPickerDependencies;

    public com_calbelor_ui_screen_filters_chain_choice_ChainsPickerDependencies_buildInfo(
        ChainsPickerDependencies chainsPickerDependencies) {
      this.chainsPickerDependencies = chainsPickerDependencies;
    }

    @Override
    public BuildInfo get() {
      return Preconditions.checkNotNullFromComponent(chainsPickerDependencies.buildInfo());
    }
  }

  public static final class com_calbelor_ui_screen_filters_chain_choice_ChainsPickerDependencies_deviceInfo implements Provider<DeviceInfo> {
    public final ChainsPickerDependencies chainsPickerDependencies;

    public com_calbelor_ui_screen_filters_chain_choice_ChainsPickerDependencies_deviceInfo(
        ChainsPickerDependencies chainsPickerDependencies) {
      this.chainsPickerDependencies = chainsPickerDependencies;
    }

    @Override
    public DeviceInfo get() {
      return Preconditions.checkNotNullFromComponent(chainsPickerDependencies.deviceInfo());
    }
  }

  public static final class com_calbelor_ui_screen_filters_chain_choice_ChainsPickerDependencies_filtersRepository implements Provider<FiltersRepository> {
    public final ChainsPickerDependencies chainsPickerDependencies;

    public com_calbelor_ui_screen_filters_chain_choice_ChainsPickerDependencies_filtersRepository(
        ChainsPickerDependencies chainsPickerDependencies) {
      this.chainsPickerDependencies = chainsPickerDependencies;
    }

    @Override
    public FiltersRepository get() {
      return Preconditions.checkNotNullFromComponent(chainsPickerDependencies.filtersRepository());
    }
  }

  public static final class com_calbelor_ui_screen_filters_chain_choice_ChainsPickerDependencies_searchRepository implements Provider<SearchRepository> {
    public final ChainsPickerDependencies chainsPickerDependencies;

    public com_calbelor_ui_screen_filters_chain_choice_ChainsPickerDependencies_searchRepository(
        ChainsPickerDependencies chainsPickerDependencies) {
      this.chainsPickerDependencies = chainsPickerDependencies;
    }

    @Override
    public SearchRepository get() {
      return Preconditions.checkNotNullFromComponent(chainsPickerDependencies.searchRepository());
    }
  }

  public static final class com_calbelor_ui_screen_filters_chain_choice_ChainsPickerDependencies_stringProvider implements Provider<StringProvider> {
    public final ChainsPickerDependencies chainsPickerDependencies;

    public com_calbelor_ui_screen_filters_chain_choice_ChainsPickerDependencies_stringProvider(
        ChainsPickerDependencies chainsPickerDependencies) {
      this.chainsPickerDependencies = chainsPickerDependencies;
    }

    @Override
    public StringProvider get() {
      return Preconditions.checkNotNullFromComponent(chainsPickerDependencies.stringProvider());
    }
  }

  public static final class Factory implements ChainsPickerComponent.Factory {
    private Factory() {}

    @Override
    public ChainsPickerComponent create(ChainsPickerDependencies chainsPickerDependencies) {
      // A null dependencies object fails here with NullPointerException. A valid one is paired
      // with a new FiltersModule, so no module instance is shared between components.
      Preconditions.checkNotNull(chainsPickerDependencies);
      return new DaggerChainsPickerComponent(new FiltersComponent.FiltersModule(), chainsPickerDependencies);
    }
  }
}
