/*
 * Builds RoomAmenitiesFilterPresenter for Dagger from an interactor provider and a schedulers
 * provider. Each get() asks both providers again and creates a new presenter.
 */
package com.calbelor.ui.screen.filters.amenities.room;

import com.ixdelia.utils.rx.RxSchedulers;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RoomAmenitiesFilterPresenter_Factory implements Factory<RoomAmenitiesFilterPresenter> {
  private final Provider<RoomAmenitiesFilterInteractor> interactorProvider;
  private final Provider<RxSchedulers> rxSchedulersProvider;

  public RoomAmenitiesFilterPresenter_Factory(Provider<RoomAmenitiesFilterInteractor> interactorProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    this.interactorProvider = interactorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public RoomAmenitiesFilterPresenter get() {
    // The interactor comes first, then the schedulers, as the constructor declares.
    return new RoomAmenitiesFilterPresenter(interactorProvider.get(), rxSchedulersProvider.get());
  }

  /**
   * Only stores the providers; they are read at get().
   */
  public static RoomAmenitiesFilterPresenter_Factory create(Provider<RoomAmenitiesFilterInteractor> interactorProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    return new RoomAmenitiesFilterPresenter_Factory(interactorProvider, rxSchedulersProvider);
  }
}
