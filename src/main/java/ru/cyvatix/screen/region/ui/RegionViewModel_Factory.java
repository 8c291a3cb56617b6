/*
 * Dagger factory for RegionViewModel, which needs nine dependencies: six region use cases, the
 * search dashboard, the hotels search interactor and the router. The factory holds one Provider
 * for each of them. get() resolves all nine in constructor order and hands them to newInstance().
 * Nothing is cached here, so every get() yields a new ViewModel with newly resolved dependencies.
 */
package ru.cyvatix.screen.region.ui;

import ru.cyvatix.hotels.HotelsSearchInteractor;
import ru.cyvatix.screen.region.domain.usecase.GetAvailableRegionsUseCase;
import ru.cyvatix.screen.region.domain.usecase.GetCurrentRegionUseCase;
import ru.cyvatix.screen.region.domain.usecase.RestartSearchByRegionChangeUseCase;
import ru.cyvatix.screen.region.domain.usecase.SearchAvailableRegionsUseCase;
import ru.cyvatix.screen.region.domain.usecase.SendRegionChangeEventUseCase;
import ru.cyvatix.screen.region.domain.usecase.UpdateRegionUseCase;
import ru.cyvatix.search.SearchDashboard;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a RegionViewModel on every get().
 */
public final class RegionViewModel_Factory implements Factory<RegionViewModel> {
  /**
   * Provider for the use case that loads the full region list. The ViewModel calls that use case
   * once, from its init block.
   */
  public final Provider<GetAvailableRegionsUseCase> getAvailableRegionsProvider;

  /**
   * Provider for the use case that filters the list. The ViewModel calls it on every change of the
   * search text.
   */
  public final Provider<SearchAvailableRegionsUseCase> searchAvailableRegionsProvider;

  /**
   * The ViewModel reads the current region each time a state is emitted and each time a region is
   * selected, so it keeps the instance it gets here for its whole life.
   */
  public final Provider<GetCurrentRegionUseCase> getCurrentRegionProvider;

  /**
   * Provider for the use case that changes the region. The ViewModel calls it only when the region
   * selected differs from the current one.
   */
  public final Provider<UpdateRegionUseCase> updateRegionProvider;

  public final Provider<SendRegionChangeEventUseCase> sendRegionChangeEventProvider;

  /**
   * Provider for the use case that reruns the last search. The ViewModel calls it right after the
   * region is updated.
   */
  public final Provider<RestartSearchByRegionChangeUseCase> restartSearchByRegionChangeProvider;

  public final Provider<SearchDashboard> searchDashboardProvider;

  public final Provider<HotelsSearchInteractor> hotelsSearchInteractorProvider;

  /**
   * Provider for the router that closes the screen after every selection.
   */
  public final Provider<RegionRouter> regionRouterProvider;

  /**
   * The constructor only stores the nine Providers, and none of them is called here.
   */
  public RegionViewModel_Factory(Provider<GetAvailableRegionsUseCase> getAvailableRegionsProvider, Provider<SearchAvailableRegionsUseCase> searchAvailableRegionsProvider, Provider<GetCurrentRegionUseCase> getCurrentRegionProvider, Provider<UpdateRegionUseCase> updateRegionProvider, Provider<SendRegionChangeEventUseCase> sendRegionChangeEventProvider, Provider<RestartSearchByRegionChangeUseCase> restartSearchByRegionChangeProvider, Provider<SearchDashboard> searchDashboardProvider, Provider<HotelsSearchInteractor> hotelsSearchInteractorProvider, Provider<RegionRouter> regionRouterProvider) {
    this.getAvailableRegionsProvider = getAvailableRegionsProvider;
    this.searchAvailableRegionsProvider = searchAvailableRegionsProvider;
    this.getCurrentRegionProvider = getCurrentRegionProvider;
    this.updateRegionProvider = updateRegionProvider;
    this.sendRegionChangeEventProvider = sendRegionChangeEventProvider;
    this.restartSearchByRegionChangeProvider = restartSearchByRegionChangeProvider;
    this.searchDashboardProvider = searchDashboardProvider;
    this.hotelsSearchInteractorProvider = hotelsSearchInteractorProvider;
    this.regionRouterProvider = regionRouterProvider;
  }

  @Override
  public RegionViewModel get() {
    // All nine Providers are resolved on every call, in the order of the RegionViewModel
    // constructor's parameters, because newInstance() passes them on by position.
    return newInstance(getAvailableRegionsProvider.get(), searchAvailableRegionsProvider.get(), getCurrentRegionProvider.get(), updateRegionProvider.get(), sendRegionChangeEventProvider.get(), restartSearchByRegionChangeProvider.get(), searchDashboardProvider.get(), hotelsSearchInteractorProvider.get(), regionRouterProvider.get());
  }

  /**
   * create() only forwards to the constructor and adds no checks of its own.
   */
  public static RegionViewModel_Factory create(Provider<GetAvailableRegionsUseCase> getAvailableRegionsProvider, Provider<SearchAvailableRegionsUseCase> searchAvailableRegionsProvider, Provider<GetCurrentRegionUseCase> getCurrentRegionProvider, Provider<UpdateRegionUseCase> updateRegionProvider, Provider<SendRegionChangeEventUseCase> sendRegionChangeEventProvider, Provider<RestartSearchByRegionChangeUseCase> restartSearchByRegionChangeProvider, Provider<SearchDashboard> searchDashboardProvider, Provider<HotelsSearchInteractor> hotelsSearchInteractorProvider, Provider<RegionRouter> regionRouterProvider) {
    return new RegionViewModel_Factory(getAvailableRegionsProvider, searchAvailableRegionsProvider, getCurrentRegionProvider, updateRegionProvider, sendRegionChangeEventProvider, restartSearchByRegionChangeProvider, searchDashboardProvider, hotelsSearchInteractorProvider, regionRouterProvider);
  }

  /**
   * Builds the ViewModel from objects that are already resolved, without going through any
   * Provider.
   */
  public static RegionViewModel newInstance(GetAvailableRegionsUseCase getAvailableRegions, SearchAvailableRegionsUseCase searchAvailableRegions, GetCurrentRegionUseCase getCurrentRegion, UpdateRegionUseCase updateRegion, SendRegionChangeEventUseCase sendRegionChangeEvent, RestartSearchByRegionChangeUseCase restartSearchByRegionChange, SearchDashboard searchDashboard, HotelsSearchInteractor hotelsSearchInteractor, RegionRouter regionRouter) {
    return new RegionViewModel(getAvailableRegions, searchAvailableRegions, getCurrentRegion, updateRegion, sendRegionChangeEvent, restartSearchByRegionChange, searchDashboard, hotelsSearchInteractor, regionRouter);
  }
}
