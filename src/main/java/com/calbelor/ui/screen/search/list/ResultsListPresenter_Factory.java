/*
 * Builds ResultsListPresenter instances for dependency injection. create only stores the three
 * providers, and get() reads each of them once and passes the values, in constructor order, to
 * newInstance.
 */
package com.calbelor.ui.screen.search.list;

import com.calbelor.ui.screen.search.SearchRouter;
import com.calbelor.ui.screen.search.list.interactor.ResultsListInteractor;
import com.ixdelia.utils.rx.RxSchedulers;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ResultsListPresenter_Factory implements Factory<ResultsListPresenter> {
  private final Provider<ResultsListInteractor> interactorProvider;

  private final Provider<SearchRouter> routerProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  public ResultsListPresenter_Factory(Provider<ResultsListInteractor> interactorProvider,
      Provider<SearchRouter> routerProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public ResultsListPresenter get() {
    // Each call asks every provider again and makes a new presenter. Whether the interactor or
    // router is shared therefore depends on the providers' scope, not on this factory.
    return newInstance(interactorProvider.get(), routerProvider.get(), rxSchedulersProvider.get());
  }

  public static ResultsListPresenter_Factory create(Provider<ResultsListInteractor> interactorProvider,
      Provider<SearchRouter> routerProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    return new ResultsListPresenter_Factory(interactorProvider, routerProvider, rxSchedulersProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build a presenter without going
   * through providers.
   */
  public static ResultsListPresenter newInstance(ResultsListInteractor interactor,
      SearchRouter router, RxSchedulers rxSchedulers) {
    return new ResultsListPresenter(interactor, router, rxSchedulers);
  }
}
