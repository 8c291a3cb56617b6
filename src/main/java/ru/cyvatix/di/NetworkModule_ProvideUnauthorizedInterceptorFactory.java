/*
 * Provides an okhttp3 Interceptor for Dagger. get() reads a ProfileStorage from its provider and
 * passes it, with the stored NetworkModule, to the static provideUnauthorizedInterceptor, which
 * calls the module and refuses a null result.
 */
package ru.cyvatix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

import ru.cyvatix.repositories.profile.ProfileStorage;

@SuppressWarnings("unused")
public final class NetworkModule_ProvideUnauthorizedInterceptorFactory implements Factory<Interceptor> {
  public final NetworkModule module;

  public final Provider<ProfileStorage> profileStorageProvider;

  public NetworkModule_ProvideUnauthorizedInterceptorFactory(NetworkModule module,
      Provider<ProfileStorage> profileStorageProvider) {
    this.module = module;
    this.profileStorageProvider = profileStorageProvider;
  }

  @Override
  public Interceptor get() {
    // Every get() makes a new ProfileStorage lookup and a new module call; nothing is kept between
    // calls.
    return provideUnauthorizedInterceptor(module, profileStorageProvider.get());
  }

  public static NetworkModule_ProvideUnauthorizedInterceptorFactory create(NetworkModule module,
      Provider<ProfileStorage> profileStorageProvider) {
    // create only stores its arguments; no provider is touched until get() runs.
    return new NetworkModule_ProvideUnauthorizedInterceptorFactory(module, profileStorageProvider);
  }

  public static Interceptor provideUnauthorizedInterceptor(NetworkModule instance,
      ProfileStorage profileStorage) {
    return Preconditions.checkNotNullFromProvides(instance.provideUnauthorizedInterceptor(profileStorage));
  }
}
