/*
 * Lets Dagger build a HotelNameFilterPresenter from providers of the filters router, the row's
 * interactor and the Rx schedulers.
 */
package com.calbelor.ui.screen.filters.name;

import com.calbelor.ui.screen.filters.FiltersRouter;
import com.ixdelia.utils.rx.RxSchedulers;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class HotelNameFilterPresenter_Factory implements Factory<HotelNameFilterPresenter> {
  private final Provider<FiltersRouter> routerProvider;
  private final Provider<HotelNameFilterContract.Interactor> interactorProvider;
  private final Provider<RxSchedulers> rxSchedulersProvider;

  public HotelNameFilterPresenter_Factory(Provider<FiltersRouter> routerProvider,
      Provider<HotelNameFilterContract.Interactor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.routerProvider = routerProvider;
    this.interactorProvider = interactorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public HotelNameFilterPresenter get() {
    // Every call resolves each provider once and constructs a new presenter, in the constructor's
    // order: router, interactor, schedulers.
    return new HotelNameFilterPresenter(routerProvider.get(), interactorProvider.get(), rxSchedulersProvider.get());
  }

  /**
   * Equivalent to the constructor; the providers are stored uncalled, so the router and interactor
   * are only looked up when get() runs.
   */
  public static HotelNameFilterPresenter_Factory create(Provider<FiltersRouter> routerProvider,
      Provider<HotelNameFilterContract.Interactor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new HotelNameFilterPresenter_Factory(routerProvider, interactorProvider, rxSchedulersProvider);
  }
}
