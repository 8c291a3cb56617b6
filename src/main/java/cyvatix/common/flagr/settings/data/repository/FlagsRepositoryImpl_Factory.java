/*
 * Dagger factory that builds a FlagsRepositoryImpl from the FlagrStorage its provider returns.
 * newInstance builds one from a given storage, and create wraps a storage provider.
 */
package cyvatix.common.flagr.settings.data.repository;

import cyvatix.common.flagr.domain.storage.FlagrStorage;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a FlagsRepositoryImpl over the flagr storage on every get().
 */
public final class FlagsRepositoryImpl_Factory implements Factory<FlagsRepositoryImpl> {
  public final Provider<FlagrStorage> flagrStorageProvider;

  public FlagsRepositoryImpl_Factory(Provider<FlagrStorage> flagrStorageProvider) {
    this.flagrStorageProvider = flagrStorageProvider;
  }

  @Override
  public FlagsRepositoryImpl get() {
    // The storage is taken from the provider on each call, so whether repositories share one
    // storage depends on that provider's scoping.
    return newInstance(flagrStorageProvider.get());
  }

  public static FlagsRepositoryImpl_Factory create(Provider<FlagrStorage> flagrStorageProvider) {
    return new FlagsRepositoryImpl_Factory(flagrStorageProvider);
  }

  public static FlagsRepositoryImpl newInstance(FlagrStorage flagrStorage) {
    return new FlagsRepositoryImpl(flagrStorage);
  }
}
