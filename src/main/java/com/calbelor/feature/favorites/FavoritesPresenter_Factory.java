/*
 * Creates FavoritesPresenter instances on demand from four providers. On each get it asks every
 * provider for its current value and passes the four to the presenter's constructor in the order
 * component, router, repository, schedulers. Each get builds a new presenter and nothing is cached
 * here, so any reuse must come from the caller.
 */
package com.calbelor.feature.favorites;

import com.calbelor.core.favorites.repo.FavoritesRepository;
import com.calbelor.feature.favorites.di.FavoritesFeatureComponent;
import com.ixdelia.utils.rx.RxSchedulers;

import cyvatix.common.navigation.AppRouter;
import dagger.internal.Factory;

import javax.inject.Provider;

/** Makes a FavoritesPresenter from its providers, as Dagger's processor would. */
public final class FavoritesPresenter_Factory implements Factory<FavoritesPresenter> {
  private final Provider<FavoritesFeatureComponent> componentProvider;
  private final Provider<AppRouter> appRouterProvider;
  private final Provider<FavoritesRepository> repositoryProvider;
  private final Provider<RxSchedulers> rxSchedulersProvider;

  public FavoritesPresenter_Factory(Provider<FavoritesFeatureComponent> componentProvider,
      Provider<AppRouter> appRouterProvider, Provider<FavoritesRepository> repositoryProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.componentProvider = componentProvider;
    this.appRouterProvider = appRouterProvider;
    this.repositoryProvider = repositoryProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public FavoritesPresenter get() {
    // Providers are queried at every call, so an unscoped provider yields fresh objects for each
    // presenter.
    return new FavoritesPresenter(componentProvider.get(), appRouterProvider.get(),
        repositoryProvider.get(), rxSchedulersProvider.get());
  }

  /**
   * A static route to the constructor, with the same arguments in the same order.
   */
  public static FavoritesPresenter_Factory create(
      Provider<FavoritesFeatureComponent> componentProvider, Provider<AppRouter> appRouterProvider,
      Provider<FavoritesRepository> repositoryProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    return new FavoritesPresenter_Factory(componentProvider, appRouterProvider, repositoryProvider,
        rxSchedulersProvider);
  }
}
