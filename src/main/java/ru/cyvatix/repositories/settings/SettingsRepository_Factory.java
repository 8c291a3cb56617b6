package ru.cyvatix.repositories.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a SettingsRepository on every get().
 */
public final class SettingsRepository_Factory implements Factory<SettingsRepository> {
  public final Provider<cyvatix.common.preferences.AppPreferences> appPreferencesProvider;

  public final Provider<cyvatix.common.locale.LocaleRepository> localeRepositoryProvider;

  public SettingsRepository_Factory(Provider<cyvatix.common.preferences.AppPreferences> appPreferencesProvider,
      Provider<cyvatix.common.locale.LocaleRepository> localeRepositoryProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
  }

  @Override
  public SettingsRepository get() {
    return newInstance(appPreferencesProvider.get(), localeRepositoryProvider.get());
  }

  public static SettingsRepository_Factory create(Provider<cyvatix.common.preferences.AppPreferences> appPreferencesProvider,
      Provider<cyvatix.common.locale.LocaleRepository> localeRepositoryProvider) {
    return new SettingsRepository_Factory(appPreferencesProvider, localeRepositoryProvider);
  }

  public static SettingsRepository newInstance(cyvatix.common.preferences.AppPreferences appPreferences, cyvatix.common.locale.LocaleRepository localeRepository) {
    return new SettingsRepository(appPreferences, localeRepository);
  }
}
