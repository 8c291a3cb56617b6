/*
 * Dagger factory for SortItemPresenter: get() takes a router, an interactor and the schedulers
 * from its providers and builds the presenter, in the constructor's order. The interactor is typed
 * as the contract's interface, so any binding of SortItemContract.Interactor is used.
 */
package com.calbelor.ui.screen.filters.sort;

import com.calbelor.ui.screen.filters.FiltersRouter;
import com.ixdelia.utils.rx.RxSchedulers;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SortItemPresenter_Factory implements Factory<SortItemPresenter> {
  private final Provider<FiltersRouter> routerProvider;
  private final Provider<SortItemContract.Interactor> interactorProvider;
  private final Provider<RxSchedulers> rxSchedulersProvider;

  public SortItemPresenter_Factory(Provider<FiltersRouter> routerProvider,
      Provider<SortItemContract.Interactor> interactorProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    this.routerProvider = routerProvider;
    this.interactorProvider = interactorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  /**
   * Each call asks every provider again, so whether the parts are shared depends on their scoping.
   */
  @Override
  public SortItemPresenter get() {
    return new SortItemPresenter(routerProvider.get(), interactorProvider.get(), rxSchedulersProvider.get());
  }

  /**
   * The arguments are stored as given, without a null check.
   */
  public static SortItemPresenter_Factory create(Provider<FiltersRouter> routerProvider,
      Provider<SortItemContract.Interactor> interactorProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    return new SortItemPresenter_Factory(routerProvider, interactorProvider, rxSchedulersProvider);
  }
}
