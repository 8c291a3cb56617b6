/*
 * Lets Dagger build a HotelNamePickerPresenter from providers of the Rx schedulers and the
 * picker's interactor.
 */
package com.calbelor.ui.screen.filters.name.picker;

import com.ixdelia.utils.rx.RxSchedulers;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class HotelNamePickerPresenter_Factory implements Factory<HotelNamePickerPresenter> {
  private final Provider<RxSchedulers> rxSchedulersProvider;
  private final Provider<HotelNamePickerContract.Interactor> interactorProvider;

  public HotelNamePickerPresenter_Factory(Provider<RxSchedulers> rxSchedulersProvider,
      Provider<HotelNamePickerContract.Interactor> interactorProvider) {
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public HotelNamePickerPresenter get() {
    // A new presenter per call, each provider asked once; schedulers come first, matching the
    // presenter's constructor.
    return new HotelNamePickerPresenter(rxSchedulersProvider.get(), interactorProvider.get());
  }

  /**
   * Keeps both providers uncalled until get().
   */
  public static HotelNamePickerPresenter_Factory create(Provider<RxSchedulers> rxSchedulersProvider,
      Provider<HotelNamePickerContract.Interactor> interactorProvider) {
    return new HotelNamePickerPresenter_Factory(rxSchedulersProvider, interactorProvider);
  }
}
