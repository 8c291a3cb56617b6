/*
 * Dagger factory that supplies a BusProvider from the held AppModule's provideEventBus, which
 * takes no dependencies.
 */
package ru.cyvatix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.cyvatix.BusProvider;

public final class AppModule_ProvideEventBusFactory implements Factory<BusProvider> {
  public final AppModule module;

  public AppModule_ProvideEventBusFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Calls the module on every invocation; sharing one bus depends on the module.
   */
  @Override
  public BusProvider get() {
    return provideEventBus(module);
  }

  public static AppModule_ProvideEventBusFactory create(AppModule module) {
    return new AppModule_ProvideEventBusFactory(module);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static BusProvider provideEventBus(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventBus());
  }
}
