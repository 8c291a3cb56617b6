/*
 * Builds ChainsFilterPresenter for Dagger from providers of the interactor, the schedulers and the
 * router. Each get() asks all three again and creates a new presenter.
 */
package com.calbelor.ui.screen.filters.chain;

import com.ixdelia.utils.rx.RxSchedulers;
import com.calbelor.ui.screen.filters.FiltersRouter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChainsFilterPresenter_Factory implements Factory<ChainsFilterPresenter> {
  private final Provider<ChainsFilterInteractor> interactorProvider;
  private final Provider<RxSchedulers> rxSchedulersProvider;
  private final Provider<FiltersRouter> routerProvider;

  public ChainsFilterPresenter_Factory(Provider<ChainsFilterInteractor> interactorProvider, Provider<RxSchedulers> rxSchedulersProvider, Provider<FiltersRouter> routerProvider) {
    this.interactorProvider = interactorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public ChainsFilterPresenter get() {
    // The arguments follow the constructor's order. The router is read once here, and its
    // openChainsPicker is bound from it.
    return new ChainsFilterPresenter(interactorProvider.get(), rxSchedulersProvider.get(), routerProvider.get());
  }

  /**
   * Static entry point that only stores the providers.
   */
  public static ChainsFilterPresenter_Factory create(Provider<ChainsFilterInteractor> interactorProvider, Provider<RxSchedulers> rxSchedulersProvider, Provider<FiltersRouter> routerProvider) {
    return new ChainsFilterPresenter_Factory(interactorProvider, rxSchedulersProvider, routerProvider);
  }
}
