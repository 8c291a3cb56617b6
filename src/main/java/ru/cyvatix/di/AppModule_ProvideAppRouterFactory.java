/*
 * Dagger factory that supplies an AppRouter from the held AppModule's provideAppRouter, which
 * needs no other dependency.
 */
package ru.cyvatix.di;

import cyvatix.common.navigation.AppRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAppRouterFactory implements Factory<AppRouter> {
  public final AppModule module;

  public AppModule_ProvideAppRouterFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Calls the module on each invocation and caches nothing.
   */
  @Override
  public AppRouter get() {
    return provideAppRouter(module);
  }

  public static AppModule_ProvideAppRouterFactory create(AppModule module) {
    return new AppModule_ProvideAppRouterFactory(module);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static AppRouter provideAppRouter(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppRouter());
  }
}
