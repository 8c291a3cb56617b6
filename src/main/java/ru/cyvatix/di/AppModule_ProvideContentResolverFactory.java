/*
 * Dagger factory that supplies a ContentResolver. It passes the Application from its provider to
 * provideContentResolver on the held AppModule and rejects a null result.
 */
package ru.cyvatix.di;

import android.app.Application;
import android.content.ContentResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideContentResolverFactory implements Factory<ContentResolver> {
  public final AppModule module;

  public final Provider<Application> appProvider;

  public AppModule_ProvideContentResolverFactory(AppModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  /**
   * Fetches the Application and calls the module again on every call.
   */
  @Override
  public ContentResolver get() {
    return provideContentResolver(module, appProvider.get());
  }

  public static AppModule_ProvideContentResolverFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_ProvideContentResolverFactory(module, appProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static ContentResolver provideContentResolver(AppModule instance, Application app) {
    return Preconditions.checkNotNullFromProvides(instance.provideContentResolver(app));
  }
}
