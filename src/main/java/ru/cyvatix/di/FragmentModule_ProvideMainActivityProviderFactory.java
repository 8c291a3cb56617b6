/*
 * Hands out the BaseActivityProvider returned by provideMainActivityProvider on a stored
 * FragmentModule. There are no provider dependencies, so get() only calls the module method and
 * rejects null.
 */
package ru.cyvatix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider;

public final class FragmentModule_ProvideMainActivityProviderFactory implements Factory<BaseActivityProvider> {
  public final FragmentModule module;

  public FragmentModule_ProvideMainActivityProviderFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public BaseActivityProvider get() {
    return provideMainActivityProvider(module);
  }

  public static FragmentModule_ProvideMainActivityProviderFactory create(FragmentModule module) {
    return new FragmentModule_ProvideMainActivityProviderFactory(module);
  }

  public static BaseActivityProvider provideMainActivityProvider(FragmentModule instance) {
    // The module must be non-null, and whether each call yields the same activity provider depends
    // solely on the module method.
    return Preconditions.checkNotNullFromProvides(instance.provideMainActivityProvider());
  }
}
