/*
 * Holds one Provider for each CityFavoritesPresenter constructor parameter. On every get() it asks
 * each provider for a value and passes the values to the constructor in their declared order.
 * Providers are resolved on each call and not at construction, so whether get() returns shared
 * dependencies depends on the providers given. create is a static shorthand for the constructor.
 */
package com.calbelor.feature.favorites.city;

import com.calbelor.api.model.City;
import com.calbelor.core.favorites.repo.FavoritesRepository;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.sdk.SearchRepository;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.DeviceInfo;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Makes a CityFavoritesPresenter from its providers, as Dagger's processor would. */
public final class CityFavoritesPresenter_Factory implements Factory<CityFavoritesPresenter> {
  /**
   * The field order mirrors CityFavoritesPresenter's parameter list, and get() must keep that
   * order.
   */
  private final Provider<BuildInfo> buildInfoProvider;
  /**
   * Supplies the City whose favourites the presenter loads. Its id keys observeCity and its name
   * goes into the title.
   */
  private final Provider<City> cityProvider;
  private final Provider<DeviceInfo> deviceInfoProvider;
  private final Provider<FavoritesRepository> favoritesRepositoryProvider;
  private final Provider<CityFavoritesRouter> routerProvider;
  private final Provider<ProfilePreferences> profilePreferencesProvider;
  private final Provider<RxSchedulers> rxSchedulersProvider;
  private final Provider<SearchRepository> searchRepositoryProvider;
  private final Provider<StringProvider> stringProvider;

  public CityFavoritesPresenter_Factory(Provider<BuildInfo> buildInfoProvider,
      Provider<City> cityProvider, Provider<DeviceInfo> deviceInfoProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<CityFavoritesRouter> routerProvider,
      Provider<ProfilePreferences> profilePreferencesProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<SearchRepository> searchRepositoryProvider, Provider<StringProvider> stringProvider) {
    this.buildInfoProvider = buildInfoProvider;
    this.cityProvider = cityProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.routerProvider = routerProvider;
    this.profilePreferencesProvider = profilePreferencesProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public CityFavoritesPresenter get() {
    // Arguments are positional and the Kotlin constructor has no defaults, so adding or reordering
    // a presenter parameter needs the same change here. Each call builds a new presenter.
    return new CityFavoritesPresenter(buildInfoProvider.get(), cityProvider.get(),
        deviceInfoProvider.get(), favoritesRepositoryProvider.get(), routerProvider.get(),
        profilePreferencesProvider.get(), rxSchedulersProvider.get(),
        searchRepositoryProvider.get(), stringProvider.get());
  }

  /**
   * Returns a new factory on each call, with the same providers in the constructor's order.
   */
  public static CityFavoritesPresenter_Factory create(Provider<BuildInfo> buildInfoProvider,
      Provider<City> cityProvider, Provider<DeviceInfo> deviceInfoProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<CityFavoritesRouter> routerProvider,
      Provider<ProfilePreferences> profilePreferencesProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<SearchRepository> searchRepositoryProvider, Provider<StringProvider> stringProvider) {
    return new CityFavoritesPresenter_Factory(buildInfoProvider, cityProvider, deviceInfoProvider,
        favoritesRepositoryProvider, routerProvider, profilePreferencesProvider,
        rxSchedulersProvider, searchRepositoryProvider, stringProvider);
  }
}
