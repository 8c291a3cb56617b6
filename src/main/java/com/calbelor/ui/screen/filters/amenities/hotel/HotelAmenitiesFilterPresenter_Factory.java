/*
 * Builds HotelAmenitiesFilterPresenter for Dagger from an interactor provider and a schedulers
 * provider. Each get() asks both providers again and creates a new presenter.
 */
package com.calbelor.ui.screen.filters.amenities.hotel;

import com.ixdelia.utils.rx.RxSchedulers;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class HotelAmenitiesFilterPresenter_Factory implements Factory<HotelAmenitiesFilterPresenter> {
  private final Provider<HotelAmenitiesFilterInteractor> interactorProvider;
  private final Provider<RxSchedulers> rxSchedulersProvider;

  public HotelAmenitiesFilterPresenter_Factory(Provider<HotelAmenitiesFilterInteractor> interactorProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    this.interactorProvider = interactorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public HotelAmenitiesFilterPresenter get() {
    // The interactor comes first, then the schedulers, as the constructor declares.
    return new HotelAmenitiesFilterPresenter(interactorProvider.get(), rxSchedulersProvider.get());
  }

  /**
   * Only stores the providers; they are read at get().
   */
  public static HotelAmenitiesFilterPresenter_Factory create(Provider<HotelAmenitiesFilterInteractor> interactorProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    return new HotelAmenitiesFilterPresenter_Factory(interactorProvider, rxSchedulersProvider);
  }
}
