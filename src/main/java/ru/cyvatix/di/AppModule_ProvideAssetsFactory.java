/*
 * Dagger factory that supplies an AssetManager. It passes the Application from its provider to
 * provideAssets on the held AppModule and rejects a null result.
 */
package ru.cyvatix.di;

import android.app.Application;
import android.content.res.AssetManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAssetsFactory implements Factory<AssetManager> {
  public final AppModule module;

  public final Provider<Application> appProvider;

  public AppModule_ProvideAssetsFactory(AppModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  /**
   * Fetches the Application and calls the module on every call; nothing is cached.
   */
  @Override
  public AssetManager get() {
    return provideAssets(module, appProvider.get());
  }

  public static AppModule_ProvideAssetsFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_ProvideAssetsFactory(module, appProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static AssetManager provideAssets(AppModule instance, Application app) {
    return Preconditions.checkNotNullFromProvides(instance.provideAssets(app));
  }
}
