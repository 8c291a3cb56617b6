/*
 * Builds a GatesPresenter from five providers, one for each constructor argument. get() asks every
 * provider for its value on each call. create wraps a set of providers in a factory. newInstance
 * calls the constructor directly when the caller already holds the values.
 */
package com.calbelor.ui.screen.search.gates;

import com.calbelor.core.developer.preferences.DeveloperPreferences;
import com.calbelor.sdk.SearchRepository;
import com.ixdelia.utils.DeviceInfo;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GatesPresenter_Factory implements Factory<GatesPresenter> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<DeveloperPreferences> developerPreferencesProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  public GatesPresenter_Factory(Provider<SearchRepository> searchRepositoryProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<DeveloperPreferences> developerPreferencesProvider,
      Provider<StringProvider> stringProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.developerPreferencesProvider = developerPreferencesProvider;
    this.stringProvider = stringProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public GatesPresenter get() {
    // Each call builds a new presenter, because nothing here caches it. Keeping one presenter is
    // up to whoever holds this factory.
    return newInstance(searchRepositoryProvider.get(), deviceInfoProvider.get(), developerPreferencesProvider.get(), stringProvider.get(), rxSchedulersProvider.get());
  }

  public static GatesPresenter_Factory create(Provider<SearchRepository> searchRepositoryProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<DeveloperPreferences> developerPreferencesProvider,
      Provider<StringProvider> stringProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    return new GatesPresenter_Factory(searchRepositoryProvider, deviceInfoProvider, developerPreferencesProvider, stringProvider, rxSchedulersProvider);
  }

  /**
   * The argument order matches the GatesPresenter constructor: repository, device info, developer
   * preferences, strings, schedulers.
   */
  public static GatesPresenter newInstance(SearchRepository searchRepository,
      DeviceInfo deviceInfo, DeveloperPreferences developerPreferences,
      StringProvider stringProvider, RxSchedulers rxSchedulers) {
    return new GatesPresenter(searchRepository, deviceInfo, developerPreferences, stringProvider, rxSchedulers);
  }
}
