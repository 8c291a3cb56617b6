/*
 * Assembles an AppAccessDelegate from five collaborators: the AppAccessRepository, AppRouter,
 * SearchDashboard, HotelsSearchInteractor and FeatureFlagsRepository. get() resolves each from its
 * provider. The static provideAppAccessDelegate then passes them to the NetworkModule instance's
 * method of the same name and throws if that method yields null. The factory holds only the module
 * and the providers, so every get() repeats both the resolution and the module call.
 */
package ru.cyvatix.di;

import cyvatix.common.navigation.AppRouter;

import com.ixdelia.core.featureflags.FeatureFlagsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.api.AppAccessRepository;
import ru.cyvatix.hotels.HotelsSearchInteractor;
import ru.cyvatix.screen.restriction.AppAccessDelegate;
import ru.cyvatix.search.SearchDashboard;

public final class NetworkModule_ProvideAppAccessDelegateFactory implements Factory<AppAccessDelegate> {
  public final NetworkModule module;

  public final Provider<AppAccessRepository> appAccessRepositoryProvider;

  public final Provider<AppRouter> appRouterProvider;

  public final Provider<SearchDashboard> searchDashboardProvider;

  public final Provider<HotelsSearchInteractor> hotelsSearchInteractorProvider;

  public final Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  public NetworkModule_ProvideAppAccessDelegateFactory(NetworkModule module,
      Provider<AppAccessRepository> appAccessRepositoryProvider,
      Provider<AppRouter> appRouterProvider,
      Provider<SearchDashboard> searchDashboardProvider,
      Provider<HotelsSearchInteractor> hotelsSearchInteractorProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider) {
    this.module = module;
    this.appAccessRepositoryProvider = appAccessRepositoryProvider;
    this.appRouterProvider = appRouterProvider;
    this.searchDashboardProvider = searchDashboardProvider;
    this.hotelsSearchInteractorProvider = hotelsSearchInteractorProvider;
    this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
  }

  @Override
  public AppAccessDelegate get() {
    // Arguments are evaluated left to right, so the providers are asked in the order repository,
    // router, dashboard, interactor, feature flags; if one throws, the later ones are not resolved
    // and no delegate is built.
    return provideAppAccessDelegate(module, appAccessRepositoryProvider.get(), appRouterProvider.get(), searchDashboardProvider.get(), hotelsSearchInteractorProvider.get(), featureFlagsRepositoryProvider.get());
  }

  public static NetworkModule_ProvideAppAccessDelegateFactory create(NetworkModule module,
      Provider<AppAccessRepository> appAccessRepositoryProvider,
      Provider<AppRouter> appRouterProvider, Provider<SearchDashboard> searchDashboardProvider,
      Provider<HotelsSearchInteractor> hotelsSearchInteractorProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider) {
    return new NetworkModule_ProvideAppAccessDelegateFactory(module, appAccessRepositoryProvider, appRouterProvider, searchDashboardProvider, hotelsSearchInteractorProvider, featureFlagsRepositoryProvider);
  }

  /**
   * Callers that already hold all five dependencies can use this directly; the module instance
   * must be non-null, or the call fails with NullPointerException before the result check runs.
   */
  public static AppAccessDelegate provideAppAccessDelegate(NetworkModule instance,
      AppAccessRepository appAccessRepository, AppRouter appRouter,
      SearchDashboard searchDashboard, HotelsSearchInteractor hotelsSearchInteractor,
      FeatureFlagsRepository featureFlagsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppAccessDelegate(appAccessRepository, appRouter, searchDashboard, hotelsSearchInteractor, featureFlagsRepository));
  }
}
