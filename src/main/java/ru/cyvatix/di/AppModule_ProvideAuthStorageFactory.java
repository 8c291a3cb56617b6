/*
 * Dagger factory whose provideAuthStorage path returns a ProfileStorage. It passes the
 * SharedPreferences from its provider to the held AppModule and rejects a null result.
 */
package ru.cyvatix.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.repositories.profile.ProfileStorage;

public final class AppModule_ProvideAuthStorageFactory implements Factory<ProfileStorage> {
  public final AppModule module;
  public final Provider<SharedPreferences> prefsProvider;

  public AppModule_ProvideAuthStorageFactory(AppModule module,
      Provider<SharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  /**
   * Resolves SharedPreferences and calls the module on every call; nothing is cached here.
   */
  @Override
  public ProfileStorage get() {
    return provideAuthStorage(module, prefsProvider.get());
  }

  public static AppModule_ProvideAuthStorageFactory create(AppModule module,
      Provider<SharedPreferences> prefsProvider) {
    return new AppModule_ProvideAuthStorageFactory(module, prefsProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static ProfileStorage provideAuthStorage(AppModule instance, SharedPreferences prefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthStorage(prefs));
  }
}
