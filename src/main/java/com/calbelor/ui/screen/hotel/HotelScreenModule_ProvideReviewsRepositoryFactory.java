/*
 * A Dagger factory for HotelReviewsRepository. It keeps the module and one Provider per argument,
 * and each get() pulls a value from every provider and passes them to
 * HotelScreenModule.provideReviewsRepository. The static create builds the factory. The static
 * provideReviewsRepository lets a caller invoke the module with values already in hand, and a null
 * result from the module makes checkNotNullFromProvides throw.
 */
package com.calbelor.ui.screen.hotel;

import com.calbelor.api.CalbelorApi;
import com.calbelor.core.hotel.HotelScreenInitialData;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.ui.screen.hotel.repo.HotelReviewsRepository;
import com.ixdelia.utils.DeviceInfo;
import com.ixdelia.utils.resources.ValueProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HotelScreenModule_ProvideReviewsRepositoryFactory implements Factory<HotelReviewsRepository> {
  public final HotelScreenModule module;

  public final Provider<HotelScreenInitialData> initialDataProvider;

  public final Provider<CalbelorApi> calbelorApiProvider;

  public final Provider<DeviceInfo> deviceInfoProvider;

  public final Provider<SearchRepository> searchRepositoryProvider;

  public final Provider<ValueProvider> valueProvider;

  /**
   * Only stores the providers; none is called until get().
   */
  public HotelScreenModule_ProvideReviewsRepositoryFactory(HotelScreenModule module,
      Provider<HotelScreenInitialData> initialDataProvider, Provider<CalbelorApi> calbelorApiProvider,
      Provider<DeviceInfo> deviceInfoProvider, Provider<SearchRepository> searchRepositoryProvider,
      Provider<ValueProvider> valueProvider) {
    this.module = module;
    this.initialDataProvider = initialDataProvider;
    this.calbelorApiProvider = calbelorApiProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.valueProvider = valueProvider;
  }

  @Override
  public HotelReviewsRepository get() {
    // The providers are read in constructor order on every call, so whether a dependency is shared
    // or fresh depends on its own provider; the module method builds a new repository each time.
    return provideReviewsRepository(module, initialDataProvider.get(), calbelorApiProvider.get(), deviceInfoProvider.get(), searchRepositoryProvider.get(), valueProvider.get());
  }

  public static HotelScreenModule_ProvideReviewsRepositoryFactory create(HotelScreenModule module,
      Provider<HotelScreenInitialData> initialDataProvider, Provider<CalbelorApi> calbelorApiProvider,
      Provider<DeviceInfo> deviceInfoProvider, Provider<SearchRepository> searchRepositoryProvider,
      Provider<ValueProvider> valueProvider) {
    return new HotelScreenModule_ProvideReviewsRepositoryFactory(module, initialDataProvider, calbelorApiProvider, deviceInfoProvider, searchRepositoryProvider, valueProvider);
  }

  public static HotelReviewsRepository provideReviewsRepository(HotelScreenModule instance,
      HotelScreenInitialData initialData, CalbelorApi calbelorApi, DeviceInfo deviceInfo,
      SearchRepository searchRepository, ValueProvider valueProvider) {
    // The argument order must match the module method: initial data, API, device info, search
    // repository, value provider.
    return Preconditions.checkNotNullFromProvides(instance.provideReviewsRepository(initialData, calbelorApi, deviceInfo, searchRepository, valueProvider));
  }
}
