/*
 * Builds DistanceTargetCardPresenter for dependency injection. create stores the interactor and
 * scheduler providers, and each get() reads both once and constructs a presenter.
 */
package com.calbelor.ui.screen.search.list.card.distancetarget;

import com.ixdelia.utils.rx.RxSchedulers;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DistanceTargetCardPresenter_Factory implements Factory<DistanceTargetCardPresenter> {
  private final Provider<DistanceTargetCardContract.Interactor> interactorProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  public DistanceTargetCardPresenter_Factory(Provider<DistanceTargetCardContract.Interactor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.interactorProvider = interactorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public DistanceTargetCardPresenter get() {
    // Nothing is cached here. Two get() calls give two presenters, and each one sets up its own
    // subscriptions when a view attaches.
    return new DistanceTargetCardPresenter(interactorProvider.get(), rxSchedulersProvider.get());
  }

  public static DistanceTargetCardPresenter_Factory create(
      Provider<DistanceTargetCardContract.Interactor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new DistanceTargetCardPresenter_Factory(interactorProvider, rxSchedulersProvider);
  }
}
