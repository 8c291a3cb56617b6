/*
 * Supplies a PriceCalendarPresenter by calling providePresenter on a specific PriceCalendarModule
 * instance, with a repository and a device data provider. get() resolves both providers and builds
 * a new presenter on every call. In the calendar component this factory sits behind DoubleCheck,
 * so only the first call does that work.
 */
package ru.cyvatix.screen.pricecalendar.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.screen.pricecalendar.PriceCalendarPresenter;
import ru.cyvatix.screen.pricecalendar.PriceCalendarRepository;
import ru.cyvatix.source.DeviceDataProvider;

public final class PriceCalendarModule_ProvidePresenterFactory implements Factory<PriceCalendarPresenter> {
  /**
   * Holds the module passed to the component's Builder, which rejects null. providePresenter is
   * therefore called on a non-null receiver.
   */
  public final PriceCalendarModule module;

  public final Provider<PriceCalendarRepository> repositoryProvider;

  public final Provider<DeviceDataProvider> deviceDataProvider;

  public PriceCalendarModule_ProvidePresenterFactory(PriceCalendarModule module,
      Provider<PriceCalendarRepository> repositoryProvider,
      Provider<DeviceDataProvider> deviceDataProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.deviceDataProvider = deviceDataProvider;
  }

  @Override
  public PriceCalendarPresenter get() {
    return providePresenter(module, repositoryProvider.get(), deviceDataProvider.get());
  }

  public static PriceCalendarModule_ProvidePresenterFactory create(PriceCalendarModule module,
      Provider<PriceCalendarRepository> repositoryProvider,
      Provider<DeviceDataProvider> deviceDataProvider) {
    return new PriceCalendarModule_ProvidePresenterFactory(module, repositoryProvider, deviceDataProvider);
  }

  public static PriceCalendarPresenter providePresenter(PriceCalendarModule module,
      PriceCalendarRepository repository, DeviceDataProvider deviceDataProvider) {
    // A null presenter from the module method throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providePresenter(repository, deviceDataProvider));
  }
}
