/*
 * Dagger factory that builds a new DistanceFilterPresenter on each get, taking the router,
 * interactor and schedulers from their providers at that moment. The providers themselves are
 * stored, not their values, so each call gets whatever each provider returns then.
 */
package com.calbelor.ui.screen.filters.distance;

import com.calbelor.ui.screen.filters.FiltersRouter;
import com.ixdelia.utils.rx.RxSchedulers;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DistanceFilterPresenter_Factory implements Factory<DistanceFilterPresenter> {
  private final Provider<FiltersRouter> routerProvider;
  private final Provider<DistanceFilterContract.Interactor> interactorProvider;
  private final Provider<RxSchedulers> rxSchedulersProvider;

  public DistanceFilterPresenter_Factory(Provider<FiltersRouter> routerProvider,
      Provider<DistanceFilterContract.Interactor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.routerProvider = routerProvider;
    this.interactorProvider = interactorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public DistanceFilterPresenter get() {
    // Argument order matches the presenter's constructor: router, interactor, schedulers.
    return new DistanceFilterPresenter(routerProvider.get(), interactorProvider.get(), rxSchedulersProvider.get());
  }

  /**
   * Static entry point that wraps the three providers, the same as calling the constructor.
   */
  public static DistanceFilterPresenter_Factory create(Provider<FiltersRouter> routerProvider,
      Provider<DistanceFilterContract.Interactor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new DistanceFilterPresenter_Factory(routerProvider, interactorProvider, rxSchedulersProvider);
  }
}
