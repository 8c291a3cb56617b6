/*
 * Lets Dagger build a FiltersPresenter from its interactor, router and Rx schedulers.
 */
package com.calbelor.ui.screen.filters;

import com.ixdelia.utils.rx.RxSchedulers;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FiltersPresenter_Factory implements Factory<FiltersPresenter> {
  private final Provider<FiltersInteractor> interactorProvider;
  private final Provider<FiltersRouter> routerProvider;
  private final Provider<RxSchedulers> rxSchedulersProvider;

  /**
   * Keeps the providers only; nothing is resolved until get().
   */
  public FiltersPresenter_Factory(Provider<FiltersInteractor> interactorProvider,
      Provider<FiltersRouter> routerProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public FiltersPresenter get() {
    // Makes a new presenter on each call and resolves all three providers at that moment.
    return new FiltersPresenter(interactorProvider.get(), routerProvider.get(), rxSchedulersProvider.get());
  }

  /**
   * Returns a new factory over the given providers.
   */
  public static FiltersPresenter_Factory create(Provider<FiltersInteractor> interactorProvider,
      Provider<FiltersRouter> routerProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    return new FiltersPresenter_Factory(interactorProvider, routerProvider, rxSchedulersProvider);
  }
}
