/*
 * Dagger factory that builds a new districts row presenter on each get, taking the interactor,
 * schedulers and router from their providers at that moment.
 */
package com.calbelor.ui.screen.filters.districts;

import com.ixdelia.utils.rx.RxSchedulers;
import com.calbelor.ui.screen.filters.FiltersRouter;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so get() is what the graph calls for each presenter it needs.
 */
public final class DistrictsFilterPresenter_Factory implements Factory<DistrictsFilterPresenter> {
  private final Provider<DistrictsFilterInteractor> interactorProvider;
  private final Provider<RxSchedulers> rxSchedulersProvider;
  private final Provider<FiltersRouter> routerProvider;

  public DistrictsFilterPresenter_Factory(Provider<DistrictsFilterInteractor> interactorProvider, Provider<RxSchedulers> rxSchedulersProvider, Provider<FiltersRouter> routerProvider) {
    this.interactorProvider = interactorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public DistrictsFilterPresenter get() {
    // The router goes last, matching the presenter's constructor, where it supplies the picker
    // opener.
    return new DistrictsFilterPresenter(interactorProvider.get(), rxSchedulersProvider.get(), routerProvider.get());
  }

  /**
   * Static entry point taking the providers in constructor order.
   */
  public static DistrictsFilterPresenter_Factory create(Provider<DistrictsFilterInteractor> interactorProvider, Provider<RxSchedulers> rxSchedulersProvider, Provider<FiltersRouter> routerProvider) {
    return new DistrictsFilterPresenter_Factory(interactorProvider, rxSchedulersProvider, routerProvider);
  }
}
