/*
 * Assembles the region selection screen and hands it out as a ViewModelProvider.Factory that knows
 * only RegionViewModel. Instead of building objects in accessor methods, it builds a graph of
 * Provider objects once in initialize when the component is created, and actual objects are made
 * only when some provider's get() runs. Region data comes from one RegionRepository cached per
 * component; every other service comes from RegionDependencies through small adapter providers
 * that call it lazily. Use case providers are layered on these, and RegionViewModel's provider
 * combines them with the search dashboard, hotels search interactor and router. Callers obtain an
 * instance through factory().create(dependencies).
 */
package ru.cyvatix.screen.region.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import cyvatix.common.di.android.viewmodel.ViewModelFactory;
import cyvatix.common.locale.LocaleRepository;
import cyvatix.shared.profile.domain.repository.ProfileRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import ru.cyvatix.db.PersistentCacheInvalidator;
import ru.cyvatix.hotels.HotelsSearchInteractor;
import ru.cyvatix.repositories.profile.ProfileStorage;
import ru.cyvatix.repositories.searching.params.SearchParamsRepository;
import ru.cyvatix.screen.region.data.repository.RegionRepositoryImpl_Factory;
import ru.cyvatix.screen.region.domain.repository.RegionRepository;
import ru.cyvatix.screen.region.domain.usecase.GetAvailableRegionsUseCase;
import ru.cyvatix.screen.region.domain.usecase.GetAvailableRegionsUseCase_Factory;
import ru.cyvatix.screen.region.domain.usecase.GetCurrentRegionUseCase;
import ru.cyvatix.screen.region.domain.usecase.GetCurrentRegionUseCase_Factory;
import ru.cyvatix.screen.region.domain.usecase.IsValidRegionUseCase_Factory;
import ru.cyvatix.screen.region.domain.usecase.RestartSearchByRegionChangeUseCase;
import ru.cyvatix.screen.region.domain.usecase.RestartSearchByRegionChangeUseCase_Factory;
import ru.cyvatix.screen.region.domain.usecase.SearchAvailableRegionsUseCase;
import ru.cyvatix.screen.region.domain.usecase.SearchAvailableRegionsUseCase_Factory;
import ru.cyvatix.screen.region.domain.usecase.SendRegionChangeEventUseCase;
import ru.cyvatix.screen.region.domain.usecase.SendRegionChangeEventUseCase_Factory;
import ru.cyvatix.screen.region.domain.usecase.UpdateRegionUseCase;
import ru.cyvatix.screen.region.domain.usecase.UpdateRegionUseCase_Factory;
import ru.cyvatix.screen.region.ui.RegionRouter;
import ru.cyvatix.screen.region.ui.RegionViewModel;
import ru.cyvatix.screen.region.ui.RegionViewModel_Factory;
import ru.cyvatix.search.SearchDashboard;
import ru.cyvatix.statistics.AsAppStatistics;

public final class DaggerRegionComponent implements RegionComponent {
  public Provider<SearchAvailableRegionsUseCase> searchAvailableRegionsUseCaseProvider;

  public Provider<GetAvailableRegionsUseCase> getAvailableRegionsUseCaseProvider;

  /**
   * Wrapped in DoubleCheck, so every use case built by this component sees the same
   * RegionRepository object.
   */
  public Provider<RegionRepository> bindRegionRepositoryProvider;

  public Provider<GetCurrentRegionUseCase> getCurrentRegionUseCaseProvider;

  public Provider<LocaleRepository> localeRepositoryProvider;

  public Provider<ProfileRepository> profileRepositoryProvider;

  public Provider<PersistentCacheInvalidator> persistentCacheInvalidatorProvider;

  public Provider<ProfileStorage> profileStorageProvider;

  public Provider<UpdateRegionUseCase> updateRegionUseCaseProvider;

  public Provider<AsAppStatistics> asAppStatisticsProvider;

  public Provider<SendRegionChangeEventUseCase> sendRegionChangeEventUseCaseProvider;

  public Provider<SearchDashboard> searchDashboardProvider;

  public Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  public Provider<RestartSearchByRegionChangeUseCase> restartSearchByRegionChangeUseCaseProvider;

  public Provider<HotelsSearchInteractor> hotelsSearchInteractorProvider;

  public Provider<RegionRouter> regionRouterProvider;

  /**
   * The only provider read outside initialize, through the ViewModel map.
   */
  public Provider<RegionViewModel> regionViewModelProvider;

  /**
   * All wiring happens in initialize, so the component is fully set up before the constructor
   * returns; the dependencies object is kept only inside the adapter providers, not as a field
   * here.
   */
  private DaggerRegionComponent(RegionDependencies regionDependenciesParam) {

    initialize(regionDependenciesParam);
  }

  public static RegionComponent.Factory factory() {
    return new Factory();
  }

  public final Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    // The map has exactly one entry, so the factory holds no provider for any other ViewModel
    // class; the raw Provider cast lets Provider<RegionViewModel> pass as Provider<ViewModel>,
    // which generics would reject because Provider is invariant.
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(RegionViewModel.class, (Provider) regionViewModelProvider);
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final RegionDependencies regionDependenciesParam) {
    // DoubleCheck keeps the first object its get() returns, turning the repository factory into
    // one instance per component; the raw cast adapts the implementation's provider to
    // Provider<RegionRepository>.
    this.bindRegionRepositoryProvider = DoubleCheck.provider((Provider) RegionRepositoryImpl_Factory.create());
    // The nested assignment stores getAvailableRegionsUseCaseProvider while passing it to the
    // search use case, so the same provider is later given to RegionViewModel as well; the
    // validity check use case takes no dependencies.
    this.searchAvailableRegionsUseCaseProvider = SearchAvailableRegionsUseCase_Factory.create(this.getAvailableRegionsUseCaseProvider = GetAvailableRegionsUseCase_Factory.create(IsValidRegionUseCase_Factory.create(), bindRegionRepositoryProvider));
    this.getCurrentRegionUseCaseProvider = GetCurrentRegionUseCase_Factory.create(bindRegionRepositoryProvider);
    // Adapters from here on call RegionDependencies at each get(), not now, so a null it returns
    // shows up as NullPointerException only when a use case or the view model is built.
    this.localeRepositoryProvider = new ru_cyvatix_screen_region_di_RegionDependencies_localeRepository(regionDependenciesParam);
    this.profileRepositoryProvider = new ru_cyvatix_screen_region_di_RegionDependencies_profileRepository(regionDependenciesParam);
    this.persistentCacheInvalidatorProvider = new ru_cyvatix_screen_region_di_RegionDependencies_persistentCacheInvalidator(regionDependenciesParam);
    this.profileStorageProvider = new ru_cyvatix_screen_region_di_RegionDependencies_profileStorage(regionDependenciesParam);
    // Combines four adapters over RegionDependencies; unlike the repository provider, none of them
    // is wrapped in DoubleCheck.
    this.updateRegionUseCaseProvider = UpdateRegionUseCase_Factory.create(localeRepositoryProvider, profileRepositoryProvider, persistentCacheInvalidatorProvider, profileStorageProvider);
    this.asAppStatisticsProvider = new ru_cyvatix_screen_region_di_RegionDependencies_asAppStatistics(regionDependenciesParam);
    this.sendRegionChangeEventUseCaseProvider = SendRegionChangeEventUseCase_Factory.create(asAppStatisticsProvider);
    this.searchDashboardProvider = new ru_cyvatix_screen_region_di_RegionDependencies_searchDashboard(regionDependenciesParam);
    this.searchParamsRepositoryProvider = new ru_cyvatix_screen_region_di_RegionDependencies_searchParamsRepository(regionDependenciesParam);
    // searchDashboardProvider is shared: it feeds this use case and is also handed straight to
    // RegionViewModel below.
    this.restartSearchByRegionChangeUseCaseProvider = RestartSearchByRegionChangeUseCase_Factory.create(searchDashboardProvider, searchParamsRepositoryProvider);
    this.hotelsSearchInteractorProvider = new ru_cyvatix_screen_region_di_RegionDependencies_hotelsSearchInteractor(regionDependenciesParam);
    this.regionRouterProvider = new ru_cyvatix_screen_region_di_RegionDependencies_regionRouter(regionDependenciesParam);
    // Takes nine providers in constructor order; there is no DoubleCheck here, unlike the
    // repository.
    this.regionViewModelProvider = RegionViewModel_Factory.create(getAvailableRegionsUseCaseProvider, searchAvailableRegionsUseCaseProvider, getCurrentRegionUseCaseProvider, updateRegionUseCaseProvider, sendRegionChangeEventUseCaseProvider, restartSearchByRegionChangeUseCaseProvider, searchDashboardProvider, hotelsSearchInteractorProvider, regionRouterProvider);
  }

  public final ViewModelFactory viewModelFactory() {
    // Builds a new ViewModelFactory on each call, but each one wraps the same
    // regionViewModelProvider through a fresh single-entry map.
    return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  @Override
  public ViewModelProvider.Factory getViewModelFactory() {
    // The component's public entry point; it returns viewModelFactory() typed as the lifecycle
    // library's factory interface.
    return viewModelFactory();
  }

  /**
   * The only way to obtain a component, since the constructor is private.
   */
  public static final class Factory implements RegionComponent.Factory {
    private Factory() {
    }

    @Override
    public RegionComponent create(RegionDependencies regionDependencies) {
      // Rejects a null dependencies object here with NullPointerException; nulls returned by its
      // individual methods are caught later, in the adapters' get().
      Preconditions.checkNotNull(regionDependencies);
      return new DaggerRegionComponent(regionDependencies);
    }
  }

  /**
   * Holds only the dependencies object and defers the call to localeRepository() until get(); the
   * classes below follow the same pattern, each for its own method.
   */
  public static final class ru_cyvatix_screen_region_di_RegionDependencies_localeRepository implements Provider<LocaleRepository> {
    public final RegionDependencies regionDependencies;

    public ru_cyvatix_screen_region_di_RegionDependencies_localeRepository(RegionDependencies regionDependencies) {
      this.regionDependencies = regionDependencies;
    }

    @Override
    public LocaleRepository get() {
      // Throws NullPointerException when localeRepository() returns null, so the use case never
      // receives null.
      return Preconditions.checkNotNullFromComponent(regionDependencies.localeRepository());
    }
  }

  public static final class ru_cyvatix_screen_region_di_RegionDependencies_profileRepository implements Provider<ProfileRepository> {
    public final RegionDependencies regionDependencies;

    public ru_cyvatix_screen_region_di_RegionDependencies_profileRepository(RegionDependencies regionDependencies) {
      this.regionDependencies = regionDependencies;
    }

    @Override
    public ProfileRepository get() {
      // Same null check for profileRepository(), applied each time the update use case asks for
      // it.
      return Preconditions.checkNotNullFromComponent(regionDependencies.profileRepository());
    }
  }

  public static final class ru_cyvatix_screen_region_di_RegionDependencies_persistentCacheInvalidator implements Provider<PersistentCacheInvalidator> {
    public final RegionDependencies regionDependencies;

    public ru_cyvatix_screen_region_di_RegionDependencies_persistentCacheInvalidator(RegionDependencies regionDependencies) {
      this.regionDependencies = regionDependencies;
    }

    @Override
    public PersistentCacheInvalidator get() {
      return Preconditions.checkNotNullFromComponent(regionDependencies.persistentCacheInvalidator());
    }
  }

  public static final class ru_cyvatix_screen_region_di_RegionDependencies_profileStorage implements Provider<ProfileStorage> {
    public final RegionDependencies regionDependencies;

    public ru_cyvatix_screen_region_di_RegionDependencies_profileStorage(RegionDependencies regionDependencies) {
      this.regionDependencies = regionDependencies;
    }

    @Override
    public ProfileStorage get() {
      // profileStorage() is fetched through this adapter only for the update use case.
      return Preconditions.checkNotNullFromComponent(regionDependencies.profileStorage());
    }
  }

  public static final class ru_cyvatix_screen_region_di_RegionDependencies_asAppStatistics implements Provider<AsAppStatistics> {
    public final RegionDependencies regionDependencies;

    public ru_cyvatix_screen_region_di_RegionDependencies_asAppStatistics(RegionDependencies regionDependencies) {
      this.regionDependencies = regionDependencies;
    }

    @Override
    public AsAppStatistics get() {
      return Preconditions.checkNotNullFromComponent(regionDependencies.asAppStatistics());
    }
  }

  public static final class ru_cyvatix_screen_region_di_RegionDependencies_searchDashboard implements Provider<SearchDashboard> {
    public final RegionDependencies regionDependencies;

    public ru_cyvatix_screen_region_di_RegionDependencies_searchDashboard(RegionDependencies regionDependencies) {
      this.regionDependencies = regionDependencies;
    }

    @Override
    public SearchDashboard get() {
      // This one adapter backs both the restart use case and RegionViewModel, so both reach
      // searchDashboard() through RegionDependencies.
      return Preconditions.checkNotNullFromComponent(regionDependencies.searchDashboard());
    }
  }

  public static final class ru_cyvatix_screen_region_di_RegionDependencies_searchParamsRepository implements Provider<SearchParamsRepository> {
    public final RegionDependencies regionDependencies;

    public ru_cyvatix_screen_region_di_RegionDependencies_searchParamsRepository(RegionDependencies regionDependencies) {
      this.regionDependencies = regionDependencies;
    }

    @Override
    public SearchParamsRepository get() {
      return Preconditions.checkNotNullFromComponent(regionDependencies.searchParamsRepository());
    }
  }

  public static final class ru_cyvatix_screen_region_di_RegionDependencies_hotelsSearchInteractor implements Provider<HotelsSearchInteractor> {
    public final RegionDependencies regionDependencies;

    public ru_cyvatix_screen_region_di_RegionDependencies_hotelsSearchInteractor(RegionDependencies regionDependencies) {
      this.regionDependencies = regionDependencies;
    }

    @Override
    public HotelsSearchInteractor get() {
      // Passed straight to RegionViewModel; no use case in this component sits between them.
      return Preconditions.checkNotNullFromComponent(regionDependencies.hotelsSearchInteractor());
    }
  }

  public static final class ru_cyvatix_screen_region_di_RegionDependencies_regionRouter implements Provider<RegionRouter> {
    public final RegionDependencies regionDependencies;

    public ru_cyvatix_screen_region_di_RegionDependencies_regionRouter(RegionDependencies regionDependencies) {
      this.regionDependencies = regionDependencies;
    }

    @Override
    public RegionRouter get() {
      // The router comes only from RegionDependencies; this component adds nothing to it beyond
      // the null check.
      return Preconditions.checkNotNullFromComponent(regionDependencies.regionRouter());
    }
  }
}
