/*
 * Supplies SettingsRepository to Dagger. get() takes an AppPreferences and a LocaleRepository from
 * the providers at the time of the call and hands them to the constructor through newInstance.
 */
package ru.cyvatix.repositories.settings;

import cyvatix.common.locale.LocaleRepository;
import cyvatix.common.preferences.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a SettingsRepository on every get().
 */
public final class SettingsRepository_Factory implements Factory<SettingsRepository> {
  public final Provider<AppPreferences> appPreferencesProvider;

  public final Provider<LocaleRepository> localeRepositoryProvider;

  public SettingsRepository_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
  }

  @Override
  public SettingsRepository get() {
    // Both providers are asked on each call, in the constructor's argument order.
    return newInstance(appPreferencesProvider.get(), localeRepositoryProvider.get());
  }

  public static SettingsRepository_Factory create(Provider<AppPreferences> appPreferencesProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    return new SettingsRepository_Factory(appPreferencesProvider, localeRepositoryProvider);
  }

  /**
   * Static, so code with both dependencies already in hand can build the repository without
   * providers.
   */
  public static SettingsRepository newInstance(AppPreferences appPreferences, LocaleRepository localeRepository) {
    return new SettingsRepository(appPreferences, localeRepository);
  }
}
