/*
 * Dagger factory for UserLanguageFilterPresenter: each get() takes an interactor and the
 * schedulers from its providers and builds the presenter. create() wraps the same two providers.
 */
package com.calbelor.ui.screen.filters.userlanguage;

import com.ixdelia.utils.rx.RxSchedulers;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserLanguageFilterPresenter_Factory implements Factory<UserLanguageFilterPresenter> {
  private final Provider<UserLanguageFilterContract.Interactor> interactorProvider;
  private final Provider<RxSchedulers> rxSchedulersProvider;

  public UserLanguageFilterPresenter_Factory(Provider<UserLanguageFilterContract.Interactor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.interactorProvider = interactorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public UserLanguageFilterPresenter get() {
    // Each call asks both providers again, so sharing of the parts depends on their scoping.
    return new UserLanguageFilterPresenter(interactorProvider.get(), rxSchedulersProvider.get());
  }

  public static UserLanguageFilterPresenter_Factory create(Provider<UserLanguageFilterContract.Interactor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new UserLanguageFilterPresenter_Factory(interactorProvider, rxSchedulersProvider);
  }
}
