/*
 * Lets Dagger build a MealsPaymentFilterPresenter from providers of its interactor and the Rx
 * schedulers.
 */
package com.calbelor.ui.screen.filters.mealspayment;

import com.ixdelia.utils.rx.RxSchedulers;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MealsPaymentFilterPresenter_Factory implements Factory<MealsPaymentFilterPresenter> {
  private final Provider<MealsPaymentFilterContract.Interactor> interactorProvider;
  private final Provider<RxSchedulers> rxSchedulersProvider;

  public MealsPaymentFilterPresenter_Factory(Provider<MealsPaymentFilterContract.Interactor> interactorProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    this.interactorProvider = interactorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public MealsPaymentFilterPresenter get() {
    // A new presenter on every call, each with whatever interactor and schedulers the providers
    // hand out at that moment.
    return new MealsPaymentFilterPresenter(interactorProvider.get(), rxSchedulersProvider.get());
  }

  /**
   * Only keeps the providers; nothing is resolved until get().
   */
  public static MealsPaymentFilterPresenter_Factory create(Provider<MealsPaymentFilterContract.Interactor> interactorProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    return new MealsPaymentFilterPresenter_Factory(interactorProvider, rxSchedulersProvider);
  }
}
