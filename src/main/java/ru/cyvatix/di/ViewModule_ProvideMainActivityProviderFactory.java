/*
 * Supplies the BaseActivityProvider by calling ViewModule.provideMainActivityProvider, which takes
 * no arguments, so the module instance is this factory's only dependency.
 */
package ru.cyvatix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider;

public final class ViewModule_ProvideMainActivityProviderFactory implements Factory<BaseActivityProvider> {
  public final ViewModule module;

  public ViewModule_ProvideMainActivityProviderFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public BaseActivityProvider get() {
    return provideMainActivityProvider(module);
  }

  public static BaseActivityProvider provideMainActivityProvider(ViewModule module) {
    // A null from the module throws here, and each get() call reaches the module again.
    return Preconditions.checkNotNullFromProvides(module.provideMainActivityProvider());
  }
}
