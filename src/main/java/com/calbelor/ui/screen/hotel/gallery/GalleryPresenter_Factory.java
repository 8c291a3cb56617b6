/*
 * Creates GalleryPresenter instances for the gallery graph. It keeps one Provider for each
 * constructor argument. On each get() it asks every provider for a value and calls newInstance, so
 * every call builds a new presenter from what the providers return then. create wraps the
 * providers, and newInstance builds a presenter from ready values.
 */
package com.calbelor.ui.screen.hotel.gallery;

import com.calbelor.ui.screen.hotel.repo.HotelInfoRepository;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GalleryPresenter_Factory implements Factory<GalleryPresenter> {
  private final Provider<GalleryInitialData> initialDataProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<HotelInfoRepository> hotelInfoRepositoryProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  public GalleryPresenter_Factory(Provider<GalleryInitialData> initialDataProvider, Provider<StringProvider> stringProvider,
      Provider<HotelInfoRepository> hotelInfoRepositoryProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    this.initialDataProvider = initialDataProvider;
    this.stringProvider = stringProvider;
    this.hotelInfoRepositoryProvider = hotelInfoRepositoryProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public GalleryPresenter get() {
    // Arguments follow the presenter's constructor order: initial data, strings, hotel info
    // repository, schedulers.
    return newInstance(initialDataProvider.get(), stringProvider.get(), hotelInfoRepositoryProvider.get(), rxSchedulersProvider.get());
  }

  public static GalleryPresenter_Factory create(Provider<GalleryInitialData> initialDataProvider, Provider<StringProvider> stringProvider,
      Provider<HotelInfoRepository> hotelInfoRepositoryProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    return new GalleryPresenter_Factory(initialDataProvider, stringProvider, hotelInfoRepositoryProvider, rxSchedulersProvider);
  }

  public static GalleryPresenter newInstance(GalleryInitialData initialData, StringProvider stringProvider,
      HotelInfoRepository hotelInfoRepository, RxSchedulers rxSchedulers) {
    return new GalleryPresenter(initialData, stringProvider, hotelInfoRepository, rxSchedulers);
  }
}
