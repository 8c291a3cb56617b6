/*
 * Dagger factory that supplies a DefaultRegionProvider. It resolves AppPreferences, a
 * RegionProvider and an AsRemoteConfigRepository from three providers and passes them to
 * provideDefaultRegionProvider on the held AppModule. The constructor, create, get and the static
 * helper all keep the same parameter order. A null result is rejected.
 */
package ru.cyvatix.di;

import cyvatix.common.defaultregion.DefaultRegionProvider;
import cyvatix.common.preferences.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.core.locale.RegionProvider;
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository;

public final class AppModule_ProvideDefaultRegionProviderFactory implements Factory<DefaultRegionProvider> {
  public final AppModule module;

  public final Provider<AppPreferences> appPreferencesProvider;

  /**
   * Holds a Provider<RegionProvider>, not a RegionProvider itself; get() resolves it.
   */
  public final Provider<RegionProvider> regionProvider;

  public final Provider<AsRemoteConfigRepository> remoteConfigRepositoryProvider;

  public AppModule_ProvideDefaultRegionProviderFactory(AppModule module,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<RegionProvider> regionProvider,
      Provider<AsRemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.module = module;
    this.appPreferencesProvider = appPreferencesProvider;
    this.regionProvider = regionProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  /**
   * Arguments are evaluated left to right: preferences first, then region, then remote config. If
   * the region provider throws, the remote config provider is never asked. All three are fetched
   * again on every call.
   */
  @Override
  public DefaultRegionProvider get() {
    return provideDefaultRegionProvider(module, appPreferencesProvider.get(), regionProvider.get(), remoteConfigRepositoryProvider.get());
  }

  /**
   * Swapping two same-looking arguments here would still compile only when their types match.
   * These three types differ, so the order is checked by the compiler.
   */
  public static AppModule_ProvideDefaultRegionProviderFactory create(AppModule module,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<RegionProvider> regionProvider,
      Provider<AsRemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new AppModule_ProvideDefaultRegionProviderFactory(module, appPreferencesProvider, regionProvider, remoteConfigRepositoryProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static DefaultRegionProvider provideDefaultRegionProvider(AppModule instance,
      AppPreferences appPreferences, RegionProvider regionProvider,
      AsRemoteConfigRepository remoteConfigRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultRegionProvider(appPreferences, regionProvider, remoteConfigRepository));
  }
}
