/*
 * Provides the Interceptor that AssistedBookingModule builds from the app statistics object and
 * the device data provider. get() resolves both providers on each call and then defers to the
 * static method, which callers can also use directly with resolved values.
 */
package ru.cyvatix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

import ru.cyvatix.source.DeviceDataProvider;
import ru.cyvatix.statistics.AsAppStatistics;

public final class AssistedBookingModule_ProvideOkHttpAssistedErrorInterceptorFactory implements Factory<Interceptor> {
  public final Provider<AsAppStatistics> asAppStatisticsProvider;

  /**
   * This field holds a Provider even though its name carries no Provider suffix of its own; get()
   * calls it to obtain the DeviceDataProvider.
   */
  public final Provider<DeviceDataProvider> deviceDataProvider;

  public AssistedBookingModule_ProvideOkHttpAssistedErrorInterceptorFactory(
      Provider<AsAppStatistics> asAppStatisticsProvider,
      Provider<DeviceDataProvider> deviceDataProvider) {
    this.asAppStatisticsProvider = asAppStatisticsProvider;
    this.deviceDataProvider = deviceDataProvider;
  }

  @Override
  public Interceptor get() {
    return provideOkHttpAssistedErrorInterceptor(asAppStatisticsProvider.get(), deviceDataProvider.get());
  }

  public static AssistedBookingModule_ProvideOkHttpAssistedErrorInterceptorFactory create(
      Provider<AsAppStatistics> asAppStatisticsProvider,
      Provider<DeviceDataProvider> deviceDataProvider) {
    return new AssistedBookingModule_ProvideOkHttpAssistedErrorInterceptorFactory(asAppStatisticsProvider, deviceDataProvider);
  }

  public static Interceptor provideOkHttpAssistedErrorInterceptor(AsAppStatistics asAppStatistics,
      DeviceDataProvider deviceDataProvider) {
    // If the module returns null, this throws instead of injecting a missing interceptor into the
    // client setup.
    return Preconditions.checkNotNullFromProvides(AssistedBookingModule.provideOkHttpAssistedErrorInterceptor(asAppStatistics, deviceDataProvider));
  }
}
