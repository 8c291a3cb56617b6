/*
 * Dagger factory for VibeFilterPresenter: each get() takes the concrete VibeFilterInteractor and
 * the schedulers from its providers and builds the presenter. create() wraps the same two
 * providers.
 */
package com.calbelor.ui.screen.filters.vibe;

import com.ixdelia.utils.rx.RxSchedulers;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class VibeFilterPresenter_Factory implements Factory<VibeFilterPresenter> {
  private final Provider<VibeFilterInteractor> interactorProvider;
  private final Provider<RxSchedulers> rxSchedulersProvider;

  public VibeFilterPresenter_Factory(Provider<VibeFilterInteractor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.interactorProvider = interactorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public VibeFilterPresenter get() {
    // Each call asks both providers again, so sharing of the parts depends on their scoping.
    return new VibeFilterPresenter(interactorProvider.get(), rxSchedulersProvider.get());
  }

  public static VibeFilterPresenter_Factory create(Provider<VibeFilterInteractor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new VibeFilterPresenter_Factory(interactorProvider, rxSchedulersProvider);
  }
}
