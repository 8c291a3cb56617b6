/*
 * Supplies the AppAccessRepository straight from the NetworkModule instance, with no other
 * dependencies. get() calls the static helper, which invokes the module method and throws
 * NullPointerException if it returns null.
 */
package ru.cyvatix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.cyvatix.api.AppAccessRepository;

public final class NetworkModule_ProvideAppAccessRepositoryFactory implements Factory<AppAccessRepository> {
  /**
   * The only state; it is needed because provideAppAccessRepository is an instance method of the
   * module.
   */
  public final NetworkModule module;

  public NetworkModule_ProvideAppAccessRepositoryFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public AppAccessRepository get() {
    return provideAppAccessRepository(module);
  }

  public static NetworkModule_ProvideAppAccessRepositoryFactory create(NetworkModule module) {
    return new NetworkModule_ProvideAppAccessRepositoryFactory(module);
  }

  public static AppAccessRepository provideAppAccessRepository(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppAccessRepository());
  }
}
