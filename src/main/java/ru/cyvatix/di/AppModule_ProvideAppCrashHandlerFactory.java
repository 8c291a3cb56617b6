/*
 * Dagger factory that supplies an AppCrashHandler. It passes SharedPreferences from its provider
 * to provideAppCrashHandler on the held AppModule instance. A null result is rejected.
 */
package ru.cyvatix.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.utils.AppCrashHandler;

public final class AppModule_ProvideAppCrashHandlerFactory implements Factory<AppCrashHandler> {
  /**
   * The module method is an instance method, so the factory must keep the module object to call
   * it.
   */
  public final AppModule module;
  public final Provider<SharedPreferences> preferencesProvider;

  public AppModule_ProvideAppCrashHandlerFactory(AppModule module,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Resolves SharedPreferences and calls the module anew on each call; nothing is cached here.
   */
  @Override
  public AppCrashHandler get() {
    return provideAppCrashHandler(module, preferencesProvider.get());
  }

  public static AppModule_ProvideAppCrashHandlerFactory create(AppModule module,
      Provider<SharedPreferences> preferencesProvider) {
    return new AppModule_ProvideAppCrashHandlerFactory(module, preferencesProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static AppCrashHandler provideAppCrashHandler(AppModule instance,
      SharedPreferences preferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppCrashHandler(preferences));
  }
}
