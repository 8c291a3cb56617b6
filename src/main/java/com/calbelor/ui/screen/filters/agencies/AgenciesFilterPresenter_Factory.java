/*
 * Lets Dagger build an AgenciesFilterPresenter from its interactor, its Rx schedulers and the
 * FiltersRouter.
 */
package com.calbelor.ui.screen.filters.agencies;

import com.ixdelia.utils.rx.RxSchedulers;
import com.calbelor.ui.screen.filters.FiltersRouter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AgenciesFilterPresenter_Factory implements Factory<AgenciesFilterPresenter> {
  private final Provider<AgenciesFilterInteractor> interactorProvider;
  private final Provider<RxSchedulers> rxSchedulersProvider;
  private final Provider<FiltersRouter> routerProvider;

  /**
   * Keeps the providers only; none of them is read until get().
   */
  public AgenciesFilterPresenter_Factory(Provider<AgenciesFilterInteractor> interactorProvider, Provider<RxSchedulers> rxSchedulersProvider, Provider<FiltersRouter> routerProvider) {
    this.interactorProvider = interactorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public AgenciesFilterPresenter get() {
    // Makes a new presenter on each call and resolves all three providers then. Their order
    // matches the Kotlin constructor: interactor, schedulers, router.
    return new AgenciesFilterPresenter(interactorProvider.get(), rxSchedulersProvider.get(), routerProvider.get());
  }

  /**
   * Returns a new factory over the given providers.
   */
  public static AgenciesFilterPresenter_Factory create(Provider<AgenciesFilterInteractor> interactorProvider, Provider<RxSchedulers> rxSchedulersProvider, Provider<FiltersRouter> routerProvider) {
    return new AgenciesFilterPresenter_Factory(interactorProvider, rxSchedulersProvider, routerProvider);
  }
}
